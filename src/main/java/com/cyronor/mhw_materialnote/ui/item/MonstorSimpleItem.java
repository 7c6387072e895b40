/*
 * Carries the fields MonstorSimpleItemAdapter uses: num picks the image through
 * MHW_Constant.getResourceId and name1 is the label; name2 and type go unused there.
 */
package com.cyronor.mhw_materialnote.ui.item;

public class MonstorSimpleItem {
    public int num;         // index of monstor table : 1 ~
    public String name1;    // monstor name1
    public String name2;    // monstor name2
    public String type;

    public MonstorSimpleItem(int num, String name1, String name2, String type) {
        this.num = num;
        this.name1 = name1;
        this.name2 = name2;
        this.type = type;
    }
}
