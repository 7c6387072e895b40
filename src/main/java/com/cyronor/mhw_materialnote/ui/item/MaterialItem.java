/*
 * Material record; MaterialItemAdapter and MaterialItemAdapterSimple show only its name and pass
 * the whole record to listeners.
 */
package com.cyronor.mhw_materialnote.ui.item;

public class MaterialItem {
    public int num;
    public int type;
    public String name;
    public String desc;

    public MaterialItem(int num, int type, String name, String desc) {
        this.num = num;
        this.type = type;
        this.name = name;
        this.desc = desc;
    }
}
