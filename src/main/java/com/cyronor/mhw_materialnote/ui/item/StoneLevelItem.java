package com.cyronor.mhw_materialnote.ui.item;

// 골든스톤 레벨별 재료를 위한 Item

public class StoneLevelItem {
    /**
     * With level, the key passed to selectMaterail_by_stone.
     */
    public int stone_num;   // 골든스톤 테이블 index
    public int level;       // 골든스톤 레벨

    public StoneLevelItem(int stone_num, int level) {
        this.stone_num = stone_num;
        this.level = level;
    }
}
