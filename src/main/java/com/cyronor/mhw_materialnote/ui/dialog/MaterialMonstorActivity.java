/*
 * Shows a material's name and description together with the rows that
 * DbHelper.selectMaterialMonstorGet returns for its number, one MaterialMonstorGetItem per row.
 * The material number comes from the intent, and a zero or absent value triggers finish. Tapping a
 * row opens InfoDlg.Dlg_MonstorDetail for that row's monNum. onCreate builds the views and adapter
 * first and only then calls loadData, which fills both the text and the adapter.
 */
package com.cyronor.mhw_materialnote.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cyronor.mhw_materialnote.R;
import com.cyronor.mhw_materialnote.service.DbHelper;
import com.cyronor.mhw_materialnote.ui.item.MaterialItem;
import com.cyronor.mhw_materialnote.ui.item.MaterialMonstorGetItem;
import com.cyronor.mhw_materialnote.ui.item.MaterialMonstorGetItemAdapter;

import java.util.List;

public class MaterialMonstorActivity extends AppCompatActivity {
    public static final String INTENT_MATERIAL_NUM = "material_num";

    /**
     * Created in onCreate before loadData runs. loadData hands it the query result, so it must
     * exist first.
     */
    MaterialMonstorGetItemAdapter mAdapter;

    private int mMaterialNum;
    private TextView textViewDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_monstor);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        if (intent != null) mMaterialNum = intent.getIntExtra(INTENT_MATERIAL_NUM, 0);
        // A missing extra reads as 0 through getIntExtra's default, so both cases reach finish.
        if (mMaterialNum == 0) finish();

        final AdView mAdView = findViewById(R.id.adview_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        textViewDesc = findViewById(R.id.textview_material_monstor_desc);

        RecyclerView recyclerViewMonstorGet = findViewById(R.id.recycler_material_monstor_get);
        RecyclerView.LayoutManager layoutManagerMonstorGet = new LinearLayoutManager(this);
        recyclerViewMonstorGet.setLayoutManager(layoutManagerMonstorGet);
        mAdapter = new MaterialMonstorGetItemAdapter();
        recyclerViewMonstorGet.setAdapter(mAdapter);

        // Rows report clicks through this listener with their MaterialMonstorGetItem, and only its
        // monNum is handed on.
        mAdapter.setOnItemClickListener(new MaterialMonstorGetItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickItem(MaterialMonstorGetItem item) {
                InfoDlg.Dlg_MonstorDetail(MaterialMonstorActivity.this, item.monNum);
            }
        });

        loadData(mMaterialNum);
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
     * Runs two DbHelper reads for the same number. getMaterial fills the title and description,
     * then selectMaterialMonstorGet replaces the adapter's rows.
     */
    private void loadData(int num){
        MaterialItem item = DbHelper.getInstance(this).getMaterial(num);
        setTitle(item.name);
        textViewDesc.setText(item.desc);

        List<MaterialMonstorGetItem> list = DbHelper.getInstance(this).selectMaterialMonstorGet(num);
        mAdapter.setData(list);
    }
}
