/*
 * Walks the six sections of the main screen through the real views: choose() moves a spinner,
 * setText changes the filter, and rows() reads the list after the main looper runs. Each test
 * opens MainActivity fresh on the shipped database, checks which rows a filter or spinner choice
 * leaves, then taps a row and reads the number in the detail screen's intent. The section
 * positions used, 0 to 5, follow MainActivity's SECTION_ order. Expected names and counts come
 * from that database, plus one row that a test inserts itself.
 */
package com.cyronor.mhw_materialnote;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.cyronor.mhw_materialnote.service.DbHelper;
import com.cyronor.mhw_materialnote.ui.dialog.IndoMaterialDetailActivity;
import com.cyronor.mhw_materialnote.ui.dialog.IndoMonstorDetailActivity;
import com.cyronor.mhw_materialnote.ui.dialog.MaterialDetailActivity;
import com.cyronor.mhw_materialnote.ui.dialog.MonstorDetailActivity;
import com.cyronor.mhw_materialnote.ui.dialog.StoneDetailActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** The sections of the main screen. */
public class MainActivityTest extends ScreenTestBase {
    private MainActivity main;
    private RecyclerView list;
    private EditText filter;

    @Before
    public void openMainScreen() {
        main = start(MainActivity.class, new Intent());
        list = main.findViewById(R.id.recycler_main);
        filter = main.findViewById(R.id.edittext_main_filter);
    }

    /**
     * setSelection only posts the selection callback, so the looper is run until the list has been
     * reloaded.
     */
    private void choose(int spinnerId, int position) {
        ((Spinner) main.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    @Test
    public void monstersNarrowByNameAndType() {
        // With an empty filter and type position 0, all four monsters are listed.
        assertEquals(4, rows(list, R.id.textview_monstor_name).size());

        // The Latin text "black" does not appear in the Korean name shown, so the monster query
        // matches another field as well.
        filter.setText("black");
        assertEquals(Arrays.asList("검은송곳니"), rows(list, R.id.textview_monstor_name));
        // position 4 of the type spinner is type 4, 비룡종
        choose(R.id.spinner_main_mon_type, 4);
        assertEquals(Arrays.asList("검은송곳니"), rows(list, R.id.textview_monstor_name));
        filter.setText("");
        // Clearing the filter keeps the type choice, leaving both type 4 monsters.
        assertEquals(Arrays.asList("붉은발톱", "검은송곳니"), rows(list, R.id.textview_monstor_name));
        assertEquals(Arrays.asList("비룡종", "비룡종"), rows(list, R.id.textview_monstor_type));
        assertEquals("★★★", rows(list, R.id.textview_monstor_sword).get(0));

        // The second row is monster 4.
        tap(list, 1);
        MonstorDetailActivity detail = next(main, MonstorDetailActivity.class);
        assertEquals(4, detail.getIntent().getIntExtra(MonstorDetailActivity.INTENT_MON_NUM, 0));
    }

    @Test
    public void materialsNarrowByNameAndAnEmptyFilterListsAllAgain() {
        // The extra row is written straight into the database before the section is opened, so the
        // first query for that section already includes it.
        DbHelper.getInstance(app).getWritableDatabase().execSQL("insert into material values (10, 1, 'Mega 비늘', '')");
        choose(R.id.spinner_main_section, 1);
        // Ten materials once the inserted row is counted.
        assertEquals(10, rows(list, R.id.textview_material_name).size());

        // names that start with Hangul come before those that start with a Latin letter
        filter.setText("비늘");
        assertEquals(Arrays.asList("붉은 비늘", "푸른 비늘", "Mega 비늘"), rows(list, R.id.textview_material_name));
        filter.setText("");
        assertEquals(10, rows(list, R.id.textview_material_name).size());

        // The filter is narrowed to a single row, so row 0 is 철광석, material 5.
        filter.setText("철광석");
        tap(list, 0);
        MaterialDetailActivity detail = next(main, MaterialDetailActivity.class);
        assertEquals(5, detail.getIntent().getIntExtra(MaterialDetailActivity.INTENT_MATERIAL_NUM, 0));
    }

    @Test
    public void guidingLandMonstersByLocation() {
        choose(R.id.spinner_main_section, 2);
        // location 0, 삼림
        assertEquals(2, list.getChildCount());

        // location 4, 용암: only monster 2
        choose(R.id.spinner_main_indo_location, 4);
        assertEquals(1, list.getChildCount());
        tap(list, 0);
        IndoMonstorDetailActivity detail = next(main, IndoMonstorDetailActivity.class);
        assertEquals(2, detail.getIntent().getIntExtra(IndoMonstorDetailActivity.INTENT_MON_NUM, 0));
    }

    @Test
    public void guidingLandMaterialsOpenTheirOneMonsterOrTheListOfThem() {
        // With an empty filter, all three guiding-land materials are listed.
        choose(R.id.spinner_main_section, 3);
        assertEquals(Arrays.asList("숲의 뼈", "황야의 가시", "용암 결정"), rows(list, R.id.textview_material_name));

        // dropped by monster 2 alone
        filter.setText("가시");
        // Row 0 is the only match, 황야의 가시.
        tap(list, 0);
        IndoMonstorDetailActivity monstor = next(main, IndoMonstorDetailActivity.class);
        assertEquals(2, monstor.getIntent().getIntExtra(IndoMonstorDetailActivity.INTENT_MON_NUM, 0));

        // dropped by monsters 1 and 2
        filter.setText("결정");
        tap(list, 0);
        IndoMaterialDetailActivity several = next(main, IndoMaterialDetailActivity.class);
        // A material dropped by several monsters opens the list screen, which carries the material
        // number, 9, rather than a monster number.
        assertEquals(9, several.getIntent().getIntExtra(IndoMaterialDetailActivity.INTENT_MATERIAL_NUM, 0));
    }

    @Test
    public void customUpgradesByWeaponLevelAndName() {
        // Custom section at level position 0, which offers two names, with the first name chosen.
        choose(R.id.spinner_main_section, 4);
        Spinner names = main.findViewById(R.id.spinner_main_custom_name);
        assertEquals(2, names.getCount());
        assertEquals(Arrays.asList("공격 (Lv1)", "공격 (Lv2)"), rows(list, R.id.textview_custom_name));

        // level 11 offers 공격 and 방어
        choose(R.id.spinner_main_custom_level, 1);
        // Changing the level refills the name spinner; 방어 is its second entry.
        assertEquals("방어", names.getItemAtPosition(1));
        choose(R.id.spinner_main_custom_name, 1);
        assertEquals(Arrays.asList("방어 (Lv1)", "방어 (Lv2)"), rows(list, R.id.textview_custom_name));

        // Row 1 is 방어 (Lv2); its nested list holds that upgrade's materials.
        RecyclerView materials = list.getChildAt(1).findViewById(R.id.recycler_custom_material);
        assertEquals(Arrays.asList("용암 결정", "약초"), rows(materials, R.id.textview_custom_material_name));
        assertEquals(Arrays.asList("2", "1"), rows(materials, R.id.textview_custom_material_count));
        // Each material row also shows its description.
        assertEquals("[인도] 용암 지대에서 얻는 결정.", rows(materials, R.id.textview_custom_material_desc).get(0));

        // The second material, 약초, opens material 6 on the plain screen.
        tap(materials, 1);
        MaterialDetailActivity detail = next(main, MaterialDetailActivity.class);
        assertEquals(6, detail.getIntent().getIntExtra(MaterialDetailActivity.INTENT_MATERIAL_NUM, 0));
    }

    @Test
    public void stonesNarrowByNameAndOpenTheirDetail() {
        choose(R.id.spinner_main_section, 5);
        assertEquals(Arrays.asList("태양의 골든스톤", "달의 골든스톤"), rows(list, R.id.textview_stone_name));

        filter.setText("달");
        assertEquals(Arrays.asList("달의 골든스톤"), rows(list, R.id.textview_stone_name));
        tap(list, 0);
        StoneDetailActivity detail = next(main, StoneDetailActivity.class);
        Intent intent = detail.getIntent();
        // The stone's number, name and description all reach the detail screen as intent extras.
        assertEquals(2, intent.getIntExtra(StoneDetailActivity.INTENT_STONE_NUM, 0));
        assertEquals("달의 골든스톤", intent.getStringExtra(StoneDetailActivity.INTENT_STONE_NAME));
        assertEquals("달빛을 머금은 차가운 돌.", intent.getStringExtra(StoneDetailActivity.INTENT_STONE_DESC));
    }
}
