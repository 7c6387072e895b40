/*
 * Fixed lookup data for the UI. It holds three lists of spinner entries and static mappings
 * between rank labels and level numbers, and between monster numbers and drawable ids. The lists
 * are public static final references to resizable ArrayLists, so any caller that adds or removes
 * entries changes them for every other user. The two getLevel overloads are inverses for 0, 1 and
 * 2 and their three labels; any other input falls through to -1 or "[???]". getResourceId maps
 * 1..71 to the icon with the same number and every other number to icon 0.
 */
package com.cyronor.mhw_materialnote.ui.common;

import com.cyronor.mhw_materialnote.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MHW_Constant {

    /**
     * Nine entries with "All" at index 0 ahead of the eight type labels. Copying Arrays.asList
     * into an ArrayList makes the list resizable, because add or remove on the fixed-size
     * Arrays.asList view alone would throw UnsupportedOperationException.
     */
    public static final List<String> mSpinnerData_MonType = new ArrayList<>(Arrays.asList(
        "All",
        "아룡종",
        "조룡종",    "수룡종",
        "비룡종",    "어룡종",
        "고룡종",    "아수종",
        "잔존생물")
    );

    /**
     * Six location labels at indexes 0..5; unlike the type list there is no "All" entry, so
     * position 0 is already a real location.
     */
    public static final List<String> mSpinnerData_IndoLocation = new ArrayList<>(Arrays.asList(
        "삼림",
        "황야",
        "독기", "육산호",
        "용암", "설산")
    );

    /**
     * Levels are kept as strings so they can feed a spinner directly, e.g. position 0 yields "10"
     * and position 2 yields "12".
     */
    public static final List<String> mSpinnerData_CustomLevel = new ArrayList<>(Arrays.asList("10", "11", "12"));




    /**
     * A string switch compares with equals, so the label must match exactly, brackets included; a
     * null label throws NullPointerException. An unknown label returns -1, so
     * getLevel(getLevel(5)) gives getLevel("[???]"), which is -1.
     */
    public static int getLevel(String level) {
        switch (level) {
            case "[하위]":    return 0;
            case "[상위]":    return 1;
            case "[마스터]":  return 2;
        }
        return -1;
    }

    /**
     * Inverse of getLevel(String) for 0..2, e.g. 1 gives "[상위]", which maps back to 1. Any other
     * number gives "[???]".
     */
    public static String getLevel(int level) {
        switch (level) {
            case 0:     return "[하위]";
            case 1:     return "[상위]";
            case 2:     return "[마스터]";
        }
        return "[???]";
    }

    /**
     * Each number from 1 to 71 returns the drawable with the same suffix. Numbers outside that
     * range, such as 0, negatives or 72, fall through to the default icon below, so callers always
     * get a loadable resource id.
     */
    public static int getResourceId(int monNum) {
        switch (monNum) {

            case  1:    return R.drawable.ss_ic_mon_1;
            case  2:    return R.drawable.ss_ic_mon_2;
            case  3:    return R.drawable.ss_ic_mon_3;
            case  4:    return R.drawable.ss_ic_mon_4;
            case  5:    return R.drawable.ss_ic_mon_5;
            case  6:    return R.drawable.ss_ic_mon_6;
            case  7:    return R.drawable.ss_ic_mon_7;
            case  8:    return R.drawable.ss_ic_mon_8;
            case  9:    return R.drawable.ss_ic_mon_9;

            case 10:    return R.drawable.ss_ic_mon_10;
            case 11:    return R.drawable.ss_ic_mon_11;
            case 12:    return R.drawable.ss_ic_mon_12;
            case 13:    return R.drawable.ss_ic_mon_13;
            case 14:    return R.drawable.ss_ic_mon_14;
            case 15:    return R.drawable.ss_ic_mon_15;
            case 16:    return R.drawable.ss_ic_mon_16;
            case 17:    return R.drawable.ss_ic_mon_17;
            case 18:    return R.drawable.ss_ic_mon_18;
            case 19:    return R.drawable.ss_ic_mon_19;

            case 20:    return R.drawable.ss_ic_mon_20;
            case 21:    return R.drawable.ss_ic_mon_21;
            case 22:    return R.drawable.ss_ic_mon_22;
            case 23:    return R.drawable.ss_ic_mon_23;
            case 24:    return R.drawable.ss_ic_mon_24;
            case 25:    return R.drawable.ss_ic_mon_25;
            case 26:    return R.drawable.ss_ic_mon_26;
            case 27:    return R.drawable.ss_ic_mon_27;
            case 28:    return R.drawable.ss_ic_mon_28;
            case 29:    return R.drawable.ss_ic_mon_29;

            case 30:    return R.drawable.ss_ic_mon_30;
            case 31:    return R.drawable.ss_ic_mon_31;
            case 32:    return R.drawable.ss_ic_mon_32;
            case 33:    return R.drawable.ss_ic_mon_33;
            case 34:    return R.drawable.ss_ic_mon_34;
            case 35:    return R.drawable.ss_ic_mon_35;
            case 36:    return R.drawable.ss_ic_mon_36;
            case 37:    return R.drawable.ss_ic_mon_37;
            case 38:    return R.drawable.ss_ic_mon_38;
            case 39:    return R.drawable.ss_ic_mon_39;

            case 40:    return R.drawable.ss_ic_mon_40;
            case 41:    return R.drawable.ss_ic_mon_41;
            case 42:    return R.drawable.ss_ic_mon_42;
            case 43:    return R.drawable.ss_ic_mon_43;
            case 44:    return R.drawable.ss_ic_mon_44;
            case 45:    return R.drawable.ss_ic_mon_45;
            case 46:    return R.drawable.ss_ic_mon_46;
            case 47:    return R.drawable.ss_ic_mon_47;
            case 48:    return R.drawable.ss_ic_mon_48;
            case 49:    return R.drawable.ss_ic_mon_49;

            case 50:    return R.drawable.ss_ic_mon_50;
            case 51:    return R.drawable.ss_ic_mon_51;
            case 52:    return R.drawable.ss_ic_mon_52;
            case 53:    return R.drawable.ss_ic_mon_53;
            case 54:    return R.drawable.ss_ic_mon_54;
            case 55:    return R.drawable.ss_ic_mon_55;
            case 56:    return R.drawable.ss_ic_mon_56;
            case 57:    return R.drawable.ss_ic_mon_57;
            case 58:    return R.drawable.ss_ic_mon_58;
            case 59:    return R.drawable.ss_ic_mon_59;

            case 60:    return R.drawable.ss_ic_mon_60;
            case 61:    return R.drawable.ss_ic_mon_61;
            case 62:    return R.drawable.ss_ic_mon_62;
            case 63:    return R.drawable.ss_ic_mon_63;
            case 64:    return R.drawable.ss_ic_mon_64;
            case 65:    return R.drawable.ss_ic_mon_65;
            case 66:    return R.drawable.ss_ic_mon_66;
            case 67:    return R.drawable.ss_ic_mon_67;
            case 68:    return R.drawable.ss_ic_mon_68;
            case 69:    return R.drawable.ss_ic_mon_69;

            case 70:    return R.drawable.ss_ic_mon_70;
            case 71:    return R.drawable.ss_ic_mon_71;

        }
        // Fallback for any unmapped number.
        return R.drawable.ss_ic_mon_0;
    }

}
