/*
 * Holds one material row for MonstorMaterialItemAdapter, which shows name and turns frequency into
 * a star image; num and type are only carried.
 */
package com.cyronor.mhw_materialnote.ui.item;

public class MonstorMaterialItem {
    public int num;
    public int type;
    public String name;     // material name
    public int frequency;   // drop frequency : Star 1 ~ 5.

    public MonstorMaterialItem(int num, int type, String name, int frequency) {
        this.num = num;
        this.type = type;
        this.name = name;
        this.frequency = frequency;
    }
}
