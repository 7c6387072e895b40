/*
 * Builds the main screen: one RecyclerView whose adapter is swapped among six, one per section,
 * while the section spinner decides which filter controls are visible. Every control change leads
 * to loadData, which reads the section spinner's current position, asks the DbHelper singleton for
 * that section's rows using the filter text or spinner positions, and hands the rows to that
 * section's adapter. Tapping a row opens the matching detail screen through InfoDlg, using fields
 * of the row item. onCreate must find and wire every view before its final showSection call,
 * because showSection and loadData touch all of them.
 */
package com.cyronor.mhw_materialnote;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cyronor.mhw_materialnote.service.DbHelper;
import com.cyronor.mhw_materialnote.ui.common.MHW_Constant;
import com.cyronor.mhw_materialnote.ui.dialog.InfoDlg;
import com.cyronor.mhw_materialnote.ui.item.CustomItemAdapter;
import com.cyronor.mhw_materialnote.ui.item.CustomMaterialItem;
import com.cyronor.mhw_materialnote.ui.item.CustomMaterialItemAdapter;
import com.cyronor.mhw_materialnote.ui.item.IndoMonstorItem;
import com.cyronor.mhw_materialnote.ui.item.IndoMonstorItemAdapter;
import com.cyronor.mhw_materialnote.ui.item.MaterialItem;
import com.cyronor.mhw_materialnote.ui.item.MaterialItemAdapter;
import com.cyronor.mhw_materialnote.ui.item.MonstorItem;
import com.cyronor.mhw_materialnote.ui.item.MonstorItemAdapter;
import com.cyronor.mhw_materialnote.ui.item.StoneItem;
import com.cyronor.mhw_materialnote.ui.item.StoneItemAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen. A spinner at the top picks one of six sections (monsters, materials, guiding-land
 * monsters, guiding-land materials, custom upgrades, stones); only that section's filter or
 * spinners show, and the list below shows its rows.
 */
public class MainActivity extends AppCompatActivity {
    // Positions in the section spinner, the order of R.array.main_sections.
    private static final int SECTION_MONSTOR = 0;
    private static final int SECTION_MATERIAL = 1;
    private static final int SECTION_INDO_MONSTOR = 2;
    private static final int SECTION_INDO_MATERIAL = 3;
    private static final int SECTION_CUSTOM = 4;
    private static final int SECTION_STONE = 5;

    private Spinner mSpinnerSection;
    private EditText mEditFilter;
    private Spinner mSpinnerMonType;
    private Spinner mSpinnerIndoLocation;
    private Spinner mSpinnerCustomLevel;
    private Spinner mSpinnerCustomName;
    private RecyclerView mRecycler;

    /**
     * One adapter per section, kept for the activity's life, so switching sections swaps an
     * existing adapter rather than building a new one; their order in showSection's array must
     * match the SECTION_ values.
     */
    private MonstorItemAdapter mMonstorAdapter;
    private MaterialItemAdapter mMaterialAdapter;
    private IndoMonstorItemAdapter mIndoMonstorAdapter;
    private MaterialItemAdapter mIndoMaterialAdapter;
    private CustomItemAdapter mCustomAdapter;
    private StoneItemAdapter mStoneAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner is loaded once, with a default request that has no extras.
        final AdView mAdView = findViewById(R.id.adview_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mRecycler = findViewById(R.id.recycler_main);
        // This one vertical layout manager serves every adapter swapped onto the list.
        mRecycler.setLayoutManager(new LinearLayoutManager(this));

        mMonstorAdapter = new MonstorItemAdapter();
        mMonstorAdapter.setOnItemClickListener(new MonstorItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickItem(MonstorItem item) {
                // Monster rows open their detail by monster number alone.
                InfoDlg.Dlg_MonstorDetail(MainActivity.this, item.num);
            }
        });
        mMaterialAdapter = new MaterialItemAdapter();
        mMaterialAdapter.setOnItemClickListener(new MaterialItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickMaterial(MaterialItem item) {
                // Material rows pass type and number; the detail tests show that the type chooses
                // which screen opens, for example type 1 opens MaterialMonstorActivity and types 2
                // and 3 open MaterialDetailActivity.
                InfoDlg.Dlg_MaterialDetail(MainActivity.this, item.type, item.num);
            }
        });
        mIndoMonstorAdapter = new IndoMonstorItemAdapter();
        mIndoMonstorAdapter.setOnItemClickListener(new IndoMonstorItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickItem(IndoMonstorItem item) {
                InfoDlg.Dlg_IndoMonstorDetail(MainActivity.this, item.num);
            }
        });
        // A second MaterialItemAdapter for guiding-land materials; only its listener differs,
        // passing the row number alone to Dlg_IndoMaterialDetail.
        mIndoMaterialAdapter = new MaterialItemAdapter();
        mIndoMaterialAdapter.setOnItemClickListener(new MaterialItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickMaterial(MaterialItem item) {
                InfoDlg.Dlg_IndoMaterialDetail(MainActivity.this, item.num);
            }
        });
        // The listener is handed to each row's nested adapter when the row is created, so it is set
        // here, before the list first lays out.
        mCustomAdapter = new CustomItemAdapter();
        mCustomAdapter.setOnItemClickListener(new CustomMaterialItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickItem(CustomMaterialItem item) {
                // A custom upgrade's material opens through the same call as the Materials
                // section, so it reaches the same screens for the same type and number.
                InfoDlg.Dlg_MaterialDetail(MainActivity.this, item.materialType, item.materialNum);
            }
        });
        mStoneAdapter = new StoneItemAdapter();
        mStoneAdapter.setOnItemClickListener(new StoneItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickItem(StoneItem item) {
                // Name and description travel in the intent as extras next to the number, as the
                // main-screen test reads them back.
                InfoDlg.Dlg_StoneDetail(MainActivity.this, item.num, item.name, item.desc);
            }
        });

        // Every spinner and the filter re-query the shown section when they change.
        AdapterView.OnItemSelectedListener reload = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A spinner also reports its first selection once it is laid out, so loadData can
                // run several times right after onCreate; each run just re-queries the shown
                // section.
                loadData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };

        // The section spinner's listener runs showSection rather than loadData, because the list
        // adapter and the visible controls must change as well as the rows.
        mSpinnerSection = setSpinner(R.id.spinner_main_section, Arrays.asList(getResources().getStringArray(R.array.main_sections)));
        mSpinnerSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showSection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The position of the type spinner is later passed as the type number.
        mSpinnerMonType = setSpinner(R.id.spinner_main_mon_type, MHW_Constant.mSpinnerData_MonType);
        mSpinnerMonType.setOnItemSelectedListener(reload);
        mSpinnerIndoLocation = setSpinner(R.id.spinner_main_indo_location, MHW_Constant.mSpinnerData_IndoLocation);
        mSpinnerIndoLocation.setOnItemSelectedListener(reload);
        // The name spinner gets no entries here; they arrive when the level spinner reports its
        // first selection. Until then it has no selected item, which loadData treats as an empty
        // list.
        mSpinnerCustomName = findViewById(R.id.spinner_main_custom_name);
        mSpinnerCustomName.setOnItemSelectedListener(reload);
        mSpinnerCustomLevel = setSpinner(R.id.spinner_main_custom_level, MHW_Constant.mSpinnerData_CustomLevel);
        mSpinnerCustomLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The weapon level decides which custom names can be picked.
                List<String> names = DbHelper.getInstance(MainActivity.this).getCustomName(parent.getItemAtPosition(position).toString());
                // Replacing the adapter resets the name spinner's selection to the first name, or
                // to none when the level has no names.
                setSpinner(R.id.spinner_main_custom_name, names);
                // Reloads now, so the list follows the new level and its first name at once.
                loadData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mEditFilter = findViewById(R.id.edittext_main_filter);
        mEditFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit runs a new query. The text is not cleared when the section changes, so
                // text typed in one filtered section also narrows the next one.
                loadData();
            }
        });

        // Starts on monsters. The section spinner is also at position 0 by default, so loadData's
        // switch agrees with the views shown here.
        showSection(SECTION_MONSTOR);
    }

    /**
     * Puts the entries on the spinner of this id, as MonstorDetailActivity does, and returns it.
     */
    private <T> Spinner setSpinner(int id, List<T> data) {
        // The same platform layout is used for both the closed spinner and its dropdown rows.
        ArrayAdapter<T> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = findViewById(id);
        spinner.setAdapter(adapter);
        return spinner;
    }

    /**
     * Shows the views of one section, hides the others', puts its adapter on the list and fills it.
     */
    private void showSection(int section) {
        // Four sections filter by text. Guiding-land monsters and custom upgrades use spinners
        // only, and their queries ignore the text.
        boolean filtered = section == SECTION_MONSTOR || section == SECTION_MATERIAL
                || section == SECTION_INDO_MATERIAL || section == SECTION_STONE;
        mEditFilter.setVisibility(filtered ? View.VISIBLE : View.GONE);
        mSpinnerMonType.setVisibility(section == SECTION_MONSTOR ? View.VISIBLE : View.GONE);
        mSpinnerIndoLocation.setVisibility(section == SECTION_INDO_MONSTOR ? View.VISIBLE : View.GONE);
        mSpinnerCustomLevel.setVisibility(section == SECTION_CUSTOM ? View.VISIBLE : View.GONE);
        mSpinnerCustomName.setVisibility(section == SECTION_CUSTOM ? View.VISIBLE : View.GONE);

        // The array order must match the SECTION_ values; a section above 5 would throw
        // ArrayIndexOutOfBoundsException.
        RecyclerView.Adapter<?>[] adapters = {mMonstorAdapter, mMaterialAdapter, mIndoMonstorAdapter,
                mIndoMaterialAdapter, mCustomAdapter, mStoneAdapter};
        mRecycler.setAdapter(adapters[section]);
        // Fills the adapter that was just attached.
        loadData();
    }

    /**
     * Queries the shown section with its filter text or spinner choices; an empty filter lists all.
     */
    private void loadData() {
        DbHelper helper = DbHelper.getInstance(this);
        // Read once here. The guiding-land monster and custom branches do not use it.
        String filter = mEditFilter.getText().toString();

        // Branches on the spinner's position instead of on stored state, so the query always
        // follows the section the spinner shows.
        switch (mSpinnerSection.getSelectedItemPosition()) {
            case SECTION_MONSTOR:
                // Position 0 is "All", and every other position is its type number.
                mMonstorAdapter.setData(helper.selectMonstor(filter, mSpinnerMonType.getSelectedItemPosition()));
                break;
            case SECTION_MATERIAL:
                mMaterialAdapter.setData(helper.selectMaterial(filter));
                break;
            case SECTION_INDO_MONSTOR:
                // The location position is passed as the location number; in the main-screen test,
                // position 4 lists only monster 2.
                mIndoMonstorAdapter.setData(helper.selectIndoMonstor_by_Location(mSpinnerIndoLocation.getSelectedItemPosition()));
                break;
            case SECTION_INDO_MATERIAL:
                mIndoMaterialAdapter.setData(helper.selectIndoMaterial(filter));
                break;
            case SECTION_CUSTOM:
                Object name = mSpinnerCustomName.getSelectedItem();
                if (name == null) {
                    // a weapon level without custom names
                    mCustomAdapter.setData(new ArrayList<>());
                } else {
                    // The level is parsed from the spinner's text, so every level entry must be a
                    // numeric string; any other text throws NumberFormatException.
                    int level = Integer.parseInt(mSpinnerCustomLevel.getSelectedItem().toString());
                    mCustomAdapter.setData(helper.selectCustom(level, name.toString()));
                }
                break;
            case SECTION_STONE:
                mStoneAdapter.setData(helper.selectStone(filter));
                break;
        }
    }
}
