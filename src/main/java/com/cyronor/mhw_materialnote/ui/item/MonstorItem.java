package com.cyronor.mhw_materialnote.ui.item;

/**
 * Monster record; weakness holds exactly ten ints and weaponRating exactly three strings, in constructor
 * order.
 */
public class MonstorItem {
    public int num;
    public String name1;
    public String name2;
    public String type;

    public int[] weakness;
    public String[] weaponRating;

    public MonstorItem (int _num, String _name1, String _name2, String _type,
                        int _weakness1,  int _weakness2,  int _weakness3,  int _weakness4,  int _weakness5,
                        int _weakness6,  int _weakness7,  int _weakness8,  int _weakness9,  int _weakness10,
                        String _weaponRating1, String _weaponRating2, String _weaponRating3 ) {
        this.num = _num;
        this.name1 = _name1;
        this.name2 = _name2;
        this.type = _type;

        // Fixed size 10; parameter _weaknessN lands at index N-1, e.g. _weakness10 goes to weakness[9].
        this.weakness = new int[10];
        this.weakness[0] = _weakness1;
        this.weakness[1] = _weakness2;
        this.weakness[2] = _weakness3;
        this.weakness[3] = _weakness4;
        this.weakness[4] = _weakness5;
        this.weakness[5] = _weakness6;
        this.weakness[6] = _weakness7;
        this.weakness[7] = _weakness8;
        this.weakness[8] = _weakness9;
        this.weakness[9] = _weakness10;

        // Fixed size 3; _weaponRating1 to _weaponRating3 go to indexes 0 to 2.
        this.weaponRating = new String[3];
        this.weaponRating[0] = _weaponRating1;
        this.weaponRating[1] = _weaponRating2;
        this.weaponRating[2] = _weaponRating3;
    }
}
