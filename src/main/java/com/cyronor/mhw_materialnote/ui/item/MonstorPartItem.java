/*
 * Identifies one part at one level: monNum, level and partNum are the key MonstorPartItemAdapter
 * passes to DbHelper.selectMaterail, and partName is the row title.
 */
package com.cyronor.mhw_materialnote.ui.item;

public class MonstorPartItem {
    public int monNum;
    public int level;
    public int partNum;
    public String partName;

    public MonstorPartItem(int monNum, int level, int partNum, String partName) {
        this.monNum = monNum;
        this.level = level;
        this.partNum = partNum;
        this.partName = partName;
    }
}
