/*
 * Drives each detail screen the way the main screen opens it: InfoDlg is called with the main
 * activity as its context, and next() builds the screen from the intent that call recorded. Each
 * test then checks the screen's text and its lists, row by row through rows(). It also taps a row
 * to confirm that the detail chains on to the next screen with the right number, and confirms that
 * pressing Up finishes the detail. All expected values come from the shipped database, which
 * ScreenTestBase installs fresh before each test. Nested lists are reached through getChildAt on
 * the outer list, so only rows that are actually laid out can be checked.
 */
package com.cyronor.mhw_materialnote;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyronor.mhw_materialnote.ui.dialog.IndoMaterialDetailActivity;
import com.cyronor.mhw_materialnote.ui.dialog.IndoMonstorDetailActivity;
import com.cyronor.mhw_materialnote.ui.dialog.InfoDlg;
import com.cyronor.mhw_materialnote.ui.dialog.MaterialDetailActivity;
import com.cyronor.mhw_materialnote.ui.dialog.MaterialMonstorActivity;
import com.cyronor.mhw_materialnote.ui.dialog.MonstorDetailActivity;
import com.cyronor.mhw_materialnote.ui.dialog.StoneDetailActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** The detail screens, opened as InfoDlg opens them from the main screen. */
public class DetailScreensTest extends ScreenTestBase {
    private MainActivity main;

    @Before
    public void openMainScreen() {
        // The main activity is the context InfoDlg starts from, so its shadow records each started
        // intent for next() to read.
        main = start(MainActivity.class, new Intent());
    }

    /**
     * Reads a single TextView's text, for fields outside any list.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void monsterDetailShowsTheMonsterAndTheMaterialsOfTheChosenLevel() {
        InfoDlg.Dlg_MonstorDetail(main, 1);
        MonstorDetailActivity detail = next(main, MonstorDetailActivity.class);

        assertEquals("붉은발톱", text(detail, R.id.textview_monstor_detail_mon_name));
        assertEquals("Redclaw", text(detail, R.id.textview_monstor_detail_mon_name2));
        assertEquals("비룡종", text(detail, R.id.textview_monstor_detail_mon_type));
        // The hammer rating is shown as star characters, two here.
        assertEquals("★★", text(detail, R.id.textview_monstor_detail_hammer));

        // the last level, [상위], is chosen first
        Spinner levels = detail.findViewById(R.id.spinner_monstor_detail_level);
        assertEquals("[상위]", levels.getSelectedItem());
        RecyclerView parts = detail.findViewById(R.id.recycler_monstor_detail_material);
        assertEquals(Arrays.asList("머리", "날개"), rows(parts, R.id.textview_monstor_part_name));
        // Child 0 is the first part row, the head; its nested list holds that part's materials for
        // the chosen level.
        RecyclerView head = parts.getChildAt(0).findViewById(R.id.recycler_monstor_part);
        assertEquals(Arrays.asList("붉은 발톱"), rows(head, R.id.textview_monstor_detail_material_name));

        // Choosing level 0 reloads the parts: the second part changes and the head gains a
        // material.
        levels.setSelection(0);
        assertEquals(Arrays.asList("머리", "꼬리"), rows(parts, R.id.textview_monstor_part_name));
        // The nested list is looked up again because the outer rows were refilled by the level
        // change.
        head = parts.getChildAt(0).findViewById(R.id.recycler_monstor_part);
        assertEquals(Arrays.asList("붉은 발톱", "붉은 비늘"), rows(head, R.id.textview_monstor_detail_material_name));

        // 붉은 발톱 is a monster material, type 1
        tap(head, 0);
        MaterialMonstorActivity material = next(detail, MaterialMonstorActivity.class);
        // The extra defaults to 0 when it is missing, so a missing number fails the check.
        assertEquals(1, material.getIntent().getIntExtra(MaterialMonstorActivity.INTENT_MATERIAL_NUM, 0));
        // Closes the monster detail, not the material screen opened from it.
        assertClosesFromUp(detail);
    }

    @Test
    public void materialOpensTheScreenOfItsType() {
        // Type 1 is a monster material, so it opens the list of monsters that drop it.
        InfoDlg.Dlg_MaterialDetail(main, 1, 1);
        MaterialMonstorActivity monstors = next(main, MaterialMonstorActivity.class);
        assertEquals("붉은발톱의 날카로운 발톱.", text(monstors, R.id.textview_material_monstor_desc));
        RecyclerView list = monstors.findViewById(R.id.recycler_material_monstor_get);
        // The same monster appears once per level at which it drops the material.
        assertEquals(Arrays.asList("붉은발톱", "붉은발톱", "검은송곳니"), rows(list, R.id.textview_material_monstor_get_name));
        assertEquals(Arrays.asList("[하위]", "[상위]", "[하위]"), rows(list, R.id.textview_material_monstor_get_level));
        // The third row is 검은송곳니, monster 4.
        tap(list, 2);
        MonstorDetailActivity monstor = next(monstors, MonstorDetailActivity.class);
        assertEquals(4, monstor.getIntent().getIntExtra(MonstorDetailActivity.INTENT_MON_NUM, 0));
        assertClosesFromUp(monstors);

        // Types 2 and 3 open the plain material screen instead.
        InfoDlg.Dlg_MaterialDetail(main, 2, 5);
        MaterialDetailActivity plain = next(main, MaterialDetailActivity.class);
        assertEquals("광맥에서 캐는 광석.", text(plain, R.id.textview_material_detail_desc));
        assertClosesFromUp(plain);
        InfoDlg.Dlg_MaterialDetail(main, 3, 6);
        assertEquals("채집으로 얻는 풀.", text(next(main, MaterialDetailActivity.class), R.id.textview_material_detail_desc));

        // guiding-land materials: one monster opens it, several open their list
        InfoDlg.Dlg_MaterialDetail(main, 4, 8);
        // Material 8 has a single guiding-land monster, so its detail opens directly.
        next(main, IndoMonstorDetailActivity.class);
        InfoDlg.Dlg_MaterialDetail(main, 5, 9);
        // Material 9 has two monsters, so their list opens.
        IndoMaterialDetailActivity several = next(main, IndoMaterialDetailActivity.class);
        assertEquals("[인도땅] 용암 지대에서 얻는 결정.", text(several, R.id.textview_indo_material_detail_desc));
        RecyclerView drops = several.findViewById(R.id.recycler_indo_material_detail_mon);
        assertEquals(Arrays.asList("붉은발톱", "푸른비늘"), rows(drops, R.id.textview_monstor_simple_name));
        tap(drops, 1);
        // The second row is monster 2.
        IndoMonstorDetailActivity second = next(several, IndoMonstorDetailActivity.class);
        assertEquals(2, second.getIntent().getIntExtra(IndoMonstorDetailActivity.INTENT_MON_NUM, 0));
        assertClosesFromUp(several);

        // the plain screen marks a guiding-land material
        Intent intent = new Intent(main, MaterialDetailActivity.class).putExtra(MaterialDetailActivity.INTENT_MATERIAL_NUM, 7);
        // Started directly, without going through InfoDlg, with only the material number as an
        // extra.
        MaterialDetailActivity indo = start(MaterialDetailActivity.class, intent);
        assertEquals("[인도땅] 삼림 지대에서 얻는 뼈.", text(indo, R.id.textview_material_detail_desc));
    }

    @Test
    public void guidingLandMonsterShowsItsLocationsAndMaterials() {
        InfoDlg.Dlg_IndoMonstorDetail(main, 1);
        IndoMonstorDetailActivity detail = next(main, IndoMonstorDetailActivity.class);

        // The title puts a guiding-land prefix before the monster name.
        assertEquals("[인도의 땅] 붉은발톱", detail.getTitle().toString());
        // monster 1 is found at locations 0 and 1
        int[] rowIds = {R.id.tablerow_0, R.id.tablerow_1, R.id.tablerow_2, R.id.tablerow_3, R.id.tablerow_4, R.id.tablerow_5};
        for (int r = 0; r < rowIds.length; r++) {
            assertEquals(r < 2 ? View.VISIBLE : View.GONE, detail.findViewById(rowIds[r]).getVisibility());
        }
        RecyclerView normal = detail.findViewById(R.id.recycler_indo_monstor_detail_material_normal);
        RecyclerView hard = detail.findViewById(R.id.recycler_indo_monstor_detail_material_hard);
        // Materials are split into a normal list and a hard list, one entry each for this monster.
        assertEquals(Arrays.asList("숲의 뼈"), rows(normal, R.id.textview_material_simple_name));
        assertEquals(Arrays.asList("용암 결정"), rows(hard, R.id.textview_material_simple_name));

        // Tapping the monster header opens the regular monster detail for the same number.
        tap(detail.findViewById(R.id.layout_indo_monstor_detail_monstor));
        MonstorDetailActivity monstor = next(detail, MonstorDetailActivity.class);
        assertEquals(1, monstor.getIntent().getIntExtra(MonstorDetailActivity.INTENT_MON_NUM, 0));
        assertClosesFromUp(detail);
    }

    @Test
    public void stoneDetailShowsEachLevelWithItsMaterials() {
        // The caller supplies the name and description, so the screen shows them as given.
        InfoDlg.Dlg_StoneDetail(main, 1, "태양의 골든스톤", "햇빛을 모아 빛나는 돌.");
        StoneDetailActivity detail = next(main, StoneDetailActivity.class);

        assertEquals("태양의 골든스톤", detail.getTitle().toString());
        assertEquals("햇빛을 모아 빛나는 돌.", text(detail, R.id.textview_stone_detail_desc));
        RecyclerView levels = detail.findViewById(R.id.recycler_stone_detail_level);
        // One row per stone level, each with its own nested material list.
        assertEquals(Arrays.asList("Lv1", "Lv2"), rows(levels, R.id.textview_stone_level_level));
        RecyclerView first = levels.getChildAt(0).findViewById(R.id.recycler_stone_level_material);
        assertEquals(Arrays.asList("철광석", "약초"), rows(first, R.id.textview_stone_material_name));
        // Counts are checked as shown text.
        assertEquals(Arrays.asList("3", "1"), rows(first, R.id.textview_stone_material_count));

        // The second material, 약초, is material 6 and opens the plain material screen.
        tap(first, 1);
        MaterialDetailActivity material = next(detail, MaterialDetailActivity.class);
        assertEquals(6, material.getIntent().getIntExtra(MaterialDetailActivity.INTENT_MATERIAL_NUM, 0));
        assertClosesFromUp(detail);
    }
}
