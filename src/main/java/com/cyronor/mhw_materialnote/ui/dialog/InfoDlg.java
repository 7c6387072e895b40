/*
 * Static helpers that open each detail screen from any Activity. Each one puts a number, and for
 * stones also a name and description, into an Intent, starts the target activity and plays a
 * slide-in transition; the detail screens reverse it in finish(). Dlg_MaterialDetail routes by
 * material type, and Dlg_IndoMaterialDetail queries DbHelper first to choose between the monster
 * screen and the material screen. The extra keys used here must match the ones the target
 * activities read.
 */
package com.cyronor.mhw_materialnote.ui.dialog;

import android.app.Activity;
import android.content.Intent;

import com.cyronor.mhw_materialnote.R;
import com.cyronor.mhw_materialnote.service.DbHelper;
import com.cyronor.mhw_materialnote.ui.item.MonstorSimpleItem;

import java.util.List;

public class InfoDlg {


    public static void Dlg_MonstorDetail(Activity activity, int monNum) {
        Intent intent = new Intent(activity, MonstorDetailActivity.class);
        // Literal key; it must equal the key MonstorDetailActivity reads.
        intent.putExtra("mon_num", monNum);
        activity.startActivity(intent);
        // Called right after startActivity so it applies to this transition: the new screen slides
        // in from the right while the current one stays still.
        activity.overridePendingTransition(R.anim.right_in_activity, R.anim.not_move_activity);
    }

    /**
     * Type 1 opens the monster list for the material, 4 and 5 take the area path below, and 2, 3
     * and every other value, e.g. 0 or 7, open MaterialDetailActivity.
     */
    public static void Dlg_MaterialDetail(Activity activity, int materialType, int materialNum) {
        switch (materialType) {
            case 1:
                Dlg_MaterialMonstor(activity, materialNum);
                break;

            case 4:
            case 5:
                Dlg_IndoMaterialDetail(activity, materialNum);
                break;

            case 2:
            case 3:
            default:
                Intent intent = new Intent(activity, MaterialDetailActivity.class);
                intent.putExtra("material_num", materialNum);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.right_in_activity, R.anim.not_move_activity);
                break;
        }

    }

    public static void Dlg_MaterialMonstor(Activity activity, int materialNum) {
        Intent intent = new Intent(activity, MaterialMonstorActivity.class);
        intent.putExtra("material_num", materialNum);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in_activity, R.anim.not_move_activity);
    }


    public static void Dlg_IndoMonstorDetail(Activity activity, int monNum) {
        Intent intent = new Intent(activity, IndoMonstorDetailActivity.class);
        intent.putExtra(IndoMonstorDetailActivity.INTENT_MON_NUM, monNum);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in_activity, R.anim.not_move_activity);
    }

    /**
     * The query runs on the calling thread before any screen opens. A list of 0 or 2 or more
     * monsters opens IndoMaterialDetailActivity, e.g. 3 monsters give a grid of three.
     */
    public static void Dlg_IndoMaterialDetail(Activity activity, int materialNum) {
        List<MonstorSimpleItem> list = DbHelper.getInstance(activity).selectIndoMonstor_by_Material(materialNum);

        // a material dropped by a single monster opens that monster directly
        if (list.size() == 1) {
            Dlg_IndoMonstorDetail(activity, list.get(0).num);
        } else {
            Intent intent = new Intent(activity, IndoMaterialDetailActivity.class);
            intent.putExtra(IndoMaterialDetailActivity.INTENT_MATERIAL_NUM, materialNum);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.right_in_activity, R.anim.not_move_activity);
        }
    }

    /**
     * Passes number, name and description under three separate keys: stone_num, stone_name and
     * stone_desc.
     */
    public static void Dlg_StoneDetail(Activity activity, int stoneNum, String stoneName, String stoneDesc) {
        Intent intent = new Intent(activity, StoneDetailActivity.class);
        intent.putExtra("stone_num", stoneNum);
        intent.putExtra("stone_name", stoneName);
        intent.putExtra("stone_desc", stoneDesc);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in_activity, R.anim.not_move_activity);
    }
}
