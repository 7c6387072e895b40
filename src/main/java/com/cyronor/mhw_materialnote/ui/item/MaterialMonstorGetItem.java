/*
 * Row record of level, part, monster and frequency; MaterialMonstorGetItemAdapter shows level
 * text, part name, monster name and a star from frequency, and does not read partNum or monNum.
 */
package com.cyronor.mhw_materialnote.ui.item;

public class MaterialMonstorGetItem {
    public int level;
    public int partNum;
    public String partName;
    public int monNum;
    public String monName;
    public int frequency;

    public MaterialMonstorGetItem (int _level, int _partNum, String _partName, int _monNum, String _monName, int _frequency) {
        this.level = _level;
        this.partNum = _partNum;
        this.partName = _partName;
        this.monNum = _monNum;
        this.monName = _monName;
        this.frequency = _frequency;
    }
}
