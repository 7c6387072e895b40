/*
 * Holds one material requirement shown by StoneMaterialItemAdapter: materialName as text and count
 * as the required number, while materialNum and materialType are only carried.
 */
package com.cyronor.mhw_materialnote.ui.item;

public class StoneMaterialItem {
    public int materialNum; // stone_material 의 num
    public int materialType;
    public String materialName;
    public int count;       // 필요 개수

    public StoneMaterialItem(int materialNum, int materialType, String materialName, int count) {
        this.materialNum = materialNum;
        this.materialType = materialType;
        this.materialName = materialName;
        this.count = count;
    }
}
