/*
 * Monster record with one frequency slot per level, MAX_LEVEL of them; the constructor fills every
 * slot so IndoMonstorItemAdapter can read frequency[i].frequency without null checks.
 */
package com.cyronor.mhw_materialnote.ui.item;

public class IndoMonstorItem {
    public int num;
    public String name;

    public static final int MAX_LEVEL = 7;
    public IndoMonstorItemFrequency[] frequency = new IndoMonstorItemFrequency[MAX_LEVEL];

    public IndoMonstorItem() {
        for(int i = 0; i < frequency.length; i++) {
            frequency[i] = new IndoMonstorItemFrequency();
        }
    }

    public static class IndoMonstorItemFrequency {
        public int frequency;
        public int hard = 0;

    }
}
