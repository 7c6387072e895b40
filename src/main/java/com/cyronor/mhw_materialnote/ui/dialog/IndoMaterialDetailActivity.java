/*
 * Shows one material and the monsters linked to it. The material number arrives in the launching
 * intent, is used by loadData to fill the title and description from DbHelper, and is used again
 * to fill a two-column grid of monsters. Tapping a monster opens its screen through
 * InfoDlg.Dlg_IndoMonstorDetail. Leaving by the up button or back plays a slide-out that mirrors
 * the slide-in InfoDlg uses to open this screen.
 */
package com.cyronor.mhw_materialnote.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cyronor.mhw_materialnote.R;
import com.cyronor.mhw_materialnote.service.DbHelper;
import com.cyronor.mhw_materialnote.ui.item.MaterialItem;
import com.cyronor.mhw_materialnote.ui.item.MonstorSimpleItem;
import com.cyronor.mhw_materialnote.ui.item.MonstorSimpleItemAdapter;

import java.util.List;

public class IndoMaterialDetailActivity extends AppCompatActivity {

    /**
     * Key that InfoDlg.Dlg_IndoMaterialDetail uses to store the material number.
     */
    public static final String INTENT_MATERIAL_NUM    = "material_num";


    private int mMaterialNum;

    private TextView textViewDesc;
    private MonstorSimpleItemAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_indo_material_detail);
        if (getSupportActionBar() != null) { getSupportActionBar().setDisplayHomeAsUpEnabled(true); }

        Intent intent = getIntent();
        // 0 is the getIntExtra default, so a missing extra or a null intent both leave
        // mMaterialNum at 0.
        if (intent != null) { mMaterialNum = intent.getIntExtra(INTENT_MATERIAL_NUM, 0); }
        if (mMaterialNum == 0) { finish(); }

        AdView mAdView = findViewById(R.id.adview_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        textViewDesc = findViewById(R.id.textview_indo_material_detail_desc);

        RecyclerView recycler = findViewById(R.id.recycler_indo_material_detail_mon);
        // Two columns per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new MonstorSimpleItemAdapter();
        recycler.setAdapter(mAdapter);
        // item.num is passed on as the monster number for the detail screen.
        mAdapter.setOnItemClickListener(new MonstorSimpleItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickItem(MonstorSimpleItem item) {
                InfoDlg.Dlg_IndoMonstorDetail(IndoMaterialDetailActivity.this, item.num);
            }
        });


        // Runs last because loadData writes into textViewDesc and mAdapter, which must already be
        // assigned.
        loadData(mMaterialNum);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { finish(); return true; }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so it replaces the default exit animation: the previous screen
        // stays put while this one slides out to the right.
        overridePendingTransition(R.anim.not_move_activity, R.anim.right_out_activity);
    }


    /**
     * Both the title and the description carry the same bracketed prefix. The adapter's data is
     * replaced with the monster list for this material.
     */
    private void loadData(int materialNum) {
        MaterialItem item = DbHelper.getInstance(this).getMaterial(materialNum);

        setTitle("[인도땅] " + item.name);
        textViewDesc.setText("[인도땅] " + item.desc);

        List<MonstorSimpleItem> list = DbHelper.getInstance(this).selectIndoMonstor_by_Material(materialNum);
        mAdapter.setData(list);
    }


}
