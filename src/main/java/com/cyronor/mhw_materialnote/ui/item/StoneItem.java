package com.cyronor.mhw_materialnote.ui.item;

/**
 * One stone (골든스톤) row; num, name and desc are handed to the stone detail screen.
 */
public class StoneItem {
    public int num;
    public String name;
    public String desc;

    /**
     * The constructor stores the values as given, nulls included; the fields stay public and
     * writable.
     */
    public StoneItem(int num, String name, String desc) {
        this.num = num;
        this.name = name;
        this.desc = desc;
    }
}
