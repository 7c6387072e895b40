/*
 * One material line of a custom entry; CustomMaterialItemAdapter shows name, count and
 * description, and checks materialType only to decide a prefix on the description.
 */
package com.cyronor.mhw_materialnote.ui.item;

public class CustomMaterialItem {
    public int materialNum;
    public int materialType;

    public String materialName;
    public int materialCount;
    public String materialDesc;

    public CustomMaterialItem(int _materialNum, int _materialType, String _materialName, int _materialCount, String _materialDesc) {
        this.materialNum = _materialNum;
        this.materialType = _materialType;
        this.materialName = _materialName;
        this.materialCount =_materialCount;
        this.materialDesc = _materialDesc;
    }
}
