/*
 * Plain record of a number, a level and a name; CustomItemAdapter shows one per row.
 */
package com.cyronor.mhw_materialnote.ui.item;

public class CustomItem {

    public int num;
    public int level; //LV1~LV7

    public String name;

    public CustomItem(int _num, int _level, String _name) {
        this.num = _num;
        this.level = _level;
        this.name = _name;
    }
}
