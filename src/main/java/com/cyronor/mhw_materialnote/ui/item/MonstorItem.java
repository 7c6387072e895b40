package com.cyronor.mhw_materialnote.ui.item;

/**
 * Monster record; week holds exactly ten ints and week2 exactly three strings, in constructor
 * order.
 */
public class MonstorItem {
    public int num;
    public String name1;
    public String name2;
    public String type;

    public int[] week;
    public String[] week2;

    public MonstorItem (int _num, String _name1, String _name2, String _type,
                        int _week1,  int _week2,  int _week3,  int _week4,  int _week5,
                        int _week6,  int _week7,  int _week8,  int _week9,  int _week10,
                        String _week2_1, String _week2_2, String _week2_3 ) {
        this.num = _num;
        this.name1 = _name1;
        this.name2 = _name2;
        this.type = _type;

        // Fixed size 10; parameter _weekN lands at index N-1, e.g. _week10 goes to week[9].
        this.week = new int[10];
        this.week[0] = _week1;
        this.week[1] = _week2;
        this.week[2] = _week3;
        this.week[3] = _week4;
        this.week[4] = _week5;
        this.week[5] = _week6;
        this.week[6] = _week7;
        this.week[7] = _week8;
        this.week[8] = _week9;
        this.week[9] = _week10;

        // Fixed size 3; _week2_1 to _week2_3 go to indexes 0 to 2.
        this.week2 = new String[3];
        this.week2[0] = _week2_1;
        this.week2[1] = _week2_2;
        this.week2[2] = _week2_3;
    }
}
