/*
 * Builds a monster's detail screen from the number in the intent. onCreate sets the image through
 * MHW_Constant.getResourceId and fills the spinner with the level strings from
 * selectMonsterDetailMonstorLevel. It then wires the parts adapter and the ten weakness and three
 * rating views, and calls loadData(monNum) once for the fixed fields. The parts list is filled
 * separately: each spinner selection is mapped by MHW_Constant.getLevel and passed to
 * loadData(monNum, level), which replaces the adapter's data. Clicking a material inside the parts
 * list opens InfoDlg.Dlg_MaterialDetail with that material's type and number.
 */
package com.cyronor.mhw_materialnote.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cyronor.mhw_materialnote.R;
import com.cyronor.mhw_materialnote.service.DbHelper;
import com.cyronor.mhw_materialnote.ui.common.MHW_Constant;
import com.cyronor.mhw_materialnote.ui.item.MonstorItem;
import com.cyronor.mhw_materialnote.ui.item.MonstorMaterialItem;
import com.cyronor.mhw_materialnote.ui.item.MonstorMaterialItemAdapter;
import com.cyronor.mhw_materialnote.ui.item.MonstorPartItem;
import com.cyronor.mhw_materialnote.ui.item.MonstorPartItemAdapter;

import java.util.List;

/**
 * Shows a monster's names, type, weakness ratings and parts by level. The spinner picks which level's
 * parts are listed.
 */
public class MonstorDetailActivity extends AppCompatActivity {
    /**
     * Intent extra key for the monster number. getIntExtra's default of 0 marks it as missing and
     * makes onCreate call finish.
     */
    public static final String INTENT_MON_NUM = "mon_num";

    private TextView mTextViewName;
    private TextView mTextViewName2;
    private TextView mTextViewType;

    private Spinner mSpinner;
    private ImageView[] mImageview_weakness;
    private TextView[] mTextview_weaponRating;

    private MonstorPartItemAdapter mAdapter;

    /**
     * Set once in onCreate and read again by the spinner listener, so each selection queries the
     * same monster.
     */
    private int mMonNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monstor_detail);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        if (intent != null) mMonNum = intent.getIntExtra(INTENT_MON_NUM, 0);
        if (mMonNum == 0) finish();

        final AdView mAdView = findViewById(R.id.adview_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageView imageView = findViewById(R.id.imageview_monstor_detail_mon);
        // Glide loads the drawable id that MHW_Constant.getResourceId returns for this monster
        // number into the header image.
        Glide.with(imageView.getContext()).load(MHW_Constant.getResourceId(mMonNum)).into(imageView);

        mTextViewName = findViewById(R.id.textview_monstor_detail_mon_name);
        mTextViewName2 = findViewById(R.id.textview_monstor_detail_mon_name2);
        mTextViewType = findViewById(R.id.textview_monstor_detail_mon_type);

        List<String> sArray = DbHelper.getInstance(this).selectMonsterDetailMonstorLevel(mMonNum);
        // The spinner's entries are the level strings themselves, and the listener later turns the
        // picked string back into a number with MHW_Constant.getLevel.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, sArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mSpinner = findViewById(R.id.spinner_monstor_detail_level);
        mSpinner.setAdapter(adapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected entry's text, not its position, decides the level, so the order of
                // sArray only affects the default selection below.
                loadData(mMonNum, MHW_Constant.getLevel(parent.getItemAtPosition(position).toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Defaults the spinner to the last string in sArray. The parts list is then loaded through
        // the listener's selection callback rather than directly in onCreate.
        mSpinner.setSelection(adapter.getCount()-1);

        RecyclerView recyclerViewMaterial = findViewById(R.id.recycler_monstor_detail_material);
        RecyclerView.LayoutManager layoutManagerMaterial = new LinearLayoutManager(this);
        recyclerViewMaterial.setLayoutManager(layoutManagerMaterial);
        // loadData(int, int) writes to mAdapter, so the listener registered above relies on its
        // selection callback arriving after this assignment.
        mAdapter = new MonstorPartItemAdapter();
        recyclerViewMaterial.setAdapter(mAdapter);

        // MonstorPartItemAdapter accepts a MonstorMaterialItemAdapter listener, so clicks arrive
        // as MonstorMaterialItem rows carrying the material's type and num.
        mAdapter.setOnItemClickListener(new MonstorMaterialItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickItem(MonstorMaterialItem item) {
                InfoDlg.Dlg_MaterialDetail(MonstorDetailActivity.this, item.type, item.num);
            }
        });

        // Element i of itemMonstor.weakness drives view i. Reordering these views changes which value
        // each icon shows, and weakness needs at least 10 entries.
        mImageview_weakness = new ImageView[]{
                findViewById(R.id.imageview_fire),
                findViewById(R.id.imageview_water),
                findViewById(R.id.imageview_lightning),
                findViewById(R.id.imageview_ice),
                findViewById(R.id.imageview_dragon),
                findViewById(R.id.imageview_poison),
                findViewById(R.id.imageview_sleep),
                findViewById(R.id.imageview_paralysis),
                findViewById(R.id.imageview_explosion),
                findViewById(R.id.imageview_faint),
        };

        // Paired by index with itemMonstor.weaponRating, which needs at least 3 entries in this same
        // order.
        mTextview_weaponRating = new TextView[]{
                findViewById(R.id.textview_monstor_detail_sword),
                findViewById(R.id.textview_monstor_detail_hammer),
                findViewById(R.id.textview_monstor_detail_shot)
        };

        // Must follow the two array initialisations above, because this overload loops over both
        // view arrays by their lengths.
        loadData(mMonNum);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.not_move_activity, R.anim.right_out_activity);
    }

    /**
     * Reads one MonstorItem and fills the header text, the weakness icons and the weapon ratings.
     * Nothing here touches the parts list.
     */
    private void loadData(int monNum)
    {
        MonstorItem itemMonstor = DbHelper.getInstance(this).getMonstor(monNum);

        setTitle(itemMonstor.name1);
        mTextViewName.setText(itemMonstor.name1);
        mTextViewName2.setText(itemMonstor.name2);
        mTextViewType.setText(itemMonstor.type);

        // Runs mImageview_weakness.length (10) times, indexing weakness with the same counter.
        for(int ii=0;ii<mImageview_weakness.length;ii++){
            int imageId = R.drawable.ss_ic_star_0_3; // used for unknown weakness codes
            // weakness code -> star drawable
            switch (itemMonstor.weakness[ii]){
                // Codes 0 to 3 pick ss_ic_star_N_3, and three-digit codes pick the drawable named
                // by their digits, so 121 loads ss_ic_star_1_2_1. A code with no case, such as 111
                // or 122, keeps the 0_3 default set above.
                case 1:
                    imageId = R.drawable.ss_ic_star_1_3;
                    break;
                case 2:
                    imageId = R.drawable.ss_ic_star_2_3;
                    break;
                case 3:
                    imageId = R.drawable.ss_ic_star_3_3;
                    break;
                case 0:
                    imageId = R.drawable.ss_ic_star_0_3;
                    break;
                case 101:
                    imageId = R.drawable.ss_ic_star_1_0_1;
                    break;
                case 110:
                    imageId = R.drawable.ss_ic_star_1_1_0;
                    break;
                case 120:
                    imageId = R.drawable.ss_ic_star_1_2_0;
                    break;
                case 130:
                    imageId = R.drawable.ss_ic_star_1_3_0;
                    break;
                case 102:
                    imageId = R.drawable.ss_ic_star_1_0_2;
                    break;
                case 121:
                    imageId = R.drawable.ss_ic_star_1_2_1;
                    break;
                case 131:
                    imageId = R.drawable.ss_ic_star_1_3_1;
                    break;
                case 103:
                    imageId = R.drawable.ss_ic_star_1_0_3 ;
                    break;
                case 112:
                    imageId = R.drawable.ss_ic_star_1_1_2;
                    break;
                case 132:
                    imageId = R.drawable.ss_ic_star_1_3_2;
                    break;
                case 123:
                    imageId = R.drawable.ss_ic_star_1_2_3;
                    break;
                case 113:
                    imageId = R.drawable.ss_ic_star_1_1_3;
                    break;
            }
            // The chosen drawable goes into the icon at the same index as the weakness entry.
            Glide.with(mImageview_weakness[ii].getContext()).load(imageId).into(mImageview_weakness[ii]);
        }

        // Three iterations, one per rating view, so weaponRating entries past index 2 are never
        // shown.
        for (int ii = 0 ; ii < mTextview_weaponRating.length ; ii++){
            // weaponRating values are passed to setText as they are. An int would be read as a string
            // resource id.
            mTextview_weaponRating[ii].setText(itemMonstor.weaponRating[ii]);
        }
    }

    /**
     * Replaces the parts list with the rows selectMonstorPart returns for this monster and level.
     */
    private void loadData(int monNum, int level)
    {
        // A level of -1 returns before querying, leaving whatever list the adapter already holds.
        if(level == -1) return;

        List<MonstorPartItem> data =
                DbHelper.getInstance(this).selectMonstorPart(monNum, level);

        mAdapter.setData(data);
    }
}
