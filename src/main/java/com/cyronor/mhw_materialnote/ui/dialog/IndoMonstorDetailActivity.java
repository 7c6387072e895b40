/*
 * Shows one monster with three parts: a header with its image, two names and its type; a grid of
 * star icons of up to six rows by seven columns; and two material lists. onCreate first looks up
 * every view and sets up the adapters and the mImage and mTableRow arrays, then calls loadData to
 * fill them from DbHelper, so that order is required. Tapping the header opens
 * MonstorDetailActivity for the same number, and tapping a material goes through
 * InfoDlg.Dlg_MaterialDetail, which picks the destination by material type.
 */
package com.cyronor.mhw_materialnote.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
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
import com.cyronor.mhw_materialnote.ui.item.MaterialItem;
import com.cyronor.mhw_materialnote.ui.item.MaterialItemAdapterSimple;
import com.cyronor.mhw_materialnote.ui.item.MonstorSimpleItem;

import java.util.List;

public class IndoMonstorDetailActivity extends AppCompatActivity {

    /**
     * Key that InfoDlg.Dlg_IndoMonstorDetail uses to store the monster number.
     */
    public static final String INTENT_MON_NUM       = "mon_num";

    private int mMonNum;

    private TextView mTextMonName;
    private TextView mTextMonName2;
    private TextView mTextMonType;

    /**
     * Indexed as [row][column] with 6 rows of 7 cells; row r lies inside mTableRow[r], and its
     * view ids run from imageview_r1 to imageview_r7, except row 0, which uses 01..07.
     */
    private ImageView[][] mImage;
    /**
     * Six rows, hidden at the start of each loadData and shown only for the row indexes the
     * frequency data names.
     */
    private TableRow[] mTableRow;

    private MaterialItemAdapterSimple mAdapterNormal;
    private MaterialItemAdapterSimple mAdapterHard;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indo_monstor_detail);

        Intent intent = getIntent();
        if (intent != null) { mMonNum = intent.getIntExtra(INTENT_MON_NUM, 0); }

        if (getSupportActionBar() != null) { getSupportActionBar().setDisplayHomeAsUpEnabled(true); }
        if (mMonNum == 0) { finish(); }

        AdView mAdView = findViewById(R.id.adview_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageView imageMon = findViewById(R.id.imageview_indo_monstor_detail_mon);
        // getResourceId falls back to icon 0 for numbers outside 1..71, so Glide always receives a
        // drawable id.
        Glide.with(imageMon.getContext()).load(MHW_Constant.getResourceId(mMonNum)).into(imageMon);

        mTextMonName    = findViewById(R.id.textview_indo_monstor_detail_mon_name);
        mTextMonName2   = findViewById(R.id.textview_indo_monstor_detail_mon_name2);
        mTextMonType    = findViewById(R.id.textview_indo_monstor_detail_mon_type);

        LinearLayout layoutMain = findViewById(R.id.layout_indo_monstor_detail_monstor);
        // The whole header area opens the general monster detail screen for the same mMonNum.
        layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoDlg.Dlg_MonstorDetail(IndoMonstorDetailActivity.this, mMonNum);
            }
        });

        RecyclerView recyclerNormal = findViewById(R.id.recycler_indo_monstor_detail_material_normal);
        recyclerNormal.setLayoutManager(new LinearLayoutManager(this));
        mAdapterNormal = new MaterialItemAdapterSimple();
        recyclerNormal.setAdapter(mAdapterNormal);
        // item.type decides which screen Dlg_MaterialDetail opens, e.g. type 4 or 5 comes back to
        // the material screen of this same area.
        mAdapterNormal.setOnItemClickListener(new MaterialItemAdapterSimple.OnItemClickListener() {
            @Override
            public void onItemClickItem(MaterialItem item) {
                InfoDlg.Dlg_MaterialDetail(IndoMonstorDetailActivity.this, item.type, item.num);
            }
        });

        RecyclerView recyclerHard = findViewById(R.id.recycler_indo_monstor_detail_material_hard);
        recyclerHard.setLayoutManager(new LinearLayoutManager(this));
        mAdapterHard = new MaterialItemAdapterSimple();
        recyclerHard.setAdapter(mAdapterHard);
        // Same handler as the normal list, so a material opens the same way from either list.
        mAdapterHard.setOnItemClickListener(new MaterialItemAdapterSimple.OnItemClickListener() {
            @Override
            public void onItemClickItem(MaterialItem item) {
                InfoDlg.Dlg_MaterialDetail(IndoMonstorDetailActivity.this, item.type, item.num);
            }
        });

        // The row count must match mTableRow and the column count must cover the longest star row,
        // because loadData indexes mImage[row][i - 1] without bounds checks.
        mImage = new ImageView[][]{
                { findViewById(R.id.imageview_01), findViewById(R.id.imageview_02), findViewById(R.id.imageview_03), findViewById(R.id.imageview_04), findViewById(R.id.imageview_05), findViewById(R.id.imageview_06), findViewById(R.id.imageview_07), },
                { findViewById(R.id.imageview_11), findViewById(R.id.imageview_12), findViewById(R.id.imageview_13), findViewById(R.id.imageview_14), findViewById(R.id.imageview_15), findViewById(R.id.imageview_16), findViewById(R.id.imageview_17), },
                { findViewById(R.id.imageview_21), findViewById(R.id.imageview_22), findViewById(R.id.imageview_23), findViewById(R.id.imageview_24), findViewById(R.id.imageview_25), findViewById(R.id.imageview_26), findViewById(R.id.imageview_27), },
                { findViewById(R.id.imageview_31), findViewById(R.id.imageview_32), findViewById(R.id.imageview_33), findViewById(R.id.imageview_34), findViewById(R.id.imageview_35), findViewById(R.id.imageview_36), findViewById(R.id.imageview_37), },
                { findViewById(R.id.imageview_41), findViewById(R.id.imageview_42), findViewById(R.id.imageview_43), findViewById(R.id.imageview_44), findViewById(R.id.imageview_45), findViewById(R.id.imageview_46), findViewById(R.id.imageview_47), },
                { findViewById(R.id.imageview_51), findViewById(R.id.imageview_52), findViewById(R.id.imageview_53), findViewById(R.id.imageview_54), findViewById(R.id.imageview_55), findViewById(R.id.imageview_56), findViewById(R.id.imageview_57), }
        };

        mTableRow = new TableRow[]{
            findViewById(R.id.tablerow_0),
            findViewById(R.id.tablerow_1),
            findViewById(R.id.tablerow_2),
            findViewById(R.id.tablerow_3),
            findViewById(R.id.tablerow_4),
            findViewById(R.id.tablerow_5),
        };

        // Last step, after every field that loadData touches has been assigned.
        loadData(mMonNum);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { finish(); return true; }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.not_move_activity, R.anim.right_out_activity);
    }


    /**
     * Fills every view from three DbHelper queries: the monster summary, the star frequency rows
     * and the materials for each difficulty.
     */
    private void loadData(int monNum) {
        MonstorSimpleItem monstor = DbHelper.getInstance(this).getMonstorSimple(monNum);

        setTitle("[인도의 땅] " + monstor.name1);

        mTextMonName.setText(monstor.name1);
        mTextMonName2.setText(monstor.name2);
        mTextMonType.setText(monstor.type);

        // Hiding every row first means only rows present in starList end up visible.
        for (TableRow row : mTableRow) { row.setVisibility(View.GONE); }

        List<Integer[]> starList = DbHelper.getInstance(this).selectIndoMonstorFrequency(monNum);

        // first element is the row index, the rest are star codes for that row
        for (Integer[] starParent : starList) {
            // Row index must be 0..5 and each row may hold at most 7 codes, or the array lookups
            // throw. Example: {2, 1, 11, 0} shows row 2, puts the 1_3 star in column 0 and the 1_3
            // hard star in column 1, and leaves column 2 transparent.
            mTableRow[starParent[0]].setVisibility(View.VISIBLE);

            for (int i = 1; i < starParent.length; ++i) {

                // Codes missing from the switch, such as 0, keep this transparent resource, which
                // blanks the cell.
                int imageRes = android.R.color.transparent;
                switch (starParent[i]) {
                    case  1: imageRes = R.drawable.ss_ic_star_1_3; break;
                    case  2: imageRes = R.drawable.ss_ic_star_2_3; break;
                    case  3: imageRes = R.drawable.ss_ic_star_3_3; break;
                    case 11: imageRes = R.drawable.ss_ic_star_1_3_hard; break;
                    case 12: imageRes = R.drawable.ss_ic_star_2_3_hard; break;
                    case 13: imageRes = R.drawable.ss_ic_star_3_3_hard; break;
                    case 33: imageRes = R.drawable.ss_ic_star_33_3_hard; break;
                }

                // Column i - 1, because index 0 of starParent holds the row index and not a star
                // code.
                ImageView iv = mImage[starParent[0]][i - 1];
                Glide.with(iv.getContext()).load(imageRes).into(mImage[starParent[0]][i - 1]);
            }
        }

        // Second argument 0 fills the normal list and 1 fills the hard list.
        List<MaterialItem> listNormal = DbHelper.getInstance(this).selectIndoMaterial_by_MonNum(mMonNum, 0);
        mAdapterNormal.setData(listNormal);

        List<MaterialItem> listHard = DbHelper.getInstance(this).selectIndoMaterial_by_MonNum(mMonNum, 1);
        mAdapterHard.setData(listHard);
    }


}
