/*
 * Shows a stone's levels. Its number, title and description all come from intent extras, and only
 * the level rows are read from the database through DbHelper.selectStoneLevel. Clicks on
 * StoneMaterialItem entries inside the level list open InfoDlg.Dlg_MaterialDetail with their
 * materialType and materialNum. A zero or absent number makes onCreate call finish.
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
import com.cyronor.mhw_materialnote.ui.item.StoneLevelItem;
import com.cyronor.mhw_materialnote.ui.item.StoneLevelItemAdapter;
import com.cyronor.mhw_materialnote.ui.item.StoneMaterialItem;
import com.cyronor.mhw_materialnote.ui.item.StoneMaterialItemAdapter;

import java.util.List;

public class StoneDetailActivity extends AppCompatActivity {
    public static final String INTENT_STONE_NUM = "stone_num";
    /**
     * Name and description travel with the intent rather than being queried, so the caller must
     * supply them. getStringExtra yields null when one is absent.
     */
    public static final String INTENT_STONE_NAME = "stone_name";
    public static final String INTENT_STONE_DESC = "stone_desc";

    private int mStoneNum;
    private String mStoneName;
    private String mStoneDesc;

    private StoneLevelItemAdapter mAdapter;

    private TextView mTextviewDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stone_detail);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        if (intent != null) {
            mStoneNum = intent.getIntExtra(INTENT_STONE_NUM, 0);
            mStoneName = intent.getStringExtra(INTENT_STONE_NAME);
            // The title is set from the extra as received, before the number is checked.
            setTitle(mStoneName);
            mStoneDesc = intent.getStringExtra(INTENT_STONE_DESC);
        }
        if (mStoneNum == 0) finish();

        final AdView mAdView = findViewById(R.id.adview_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mTextviewDesc = findViewById(R.id.textview_stone_detail_desc);
        // The description shown is the string the caller passed, not a database value.
        mTextviewDesc.setText(mStoneDesc);

        RecyclerView recyclerViewLevel = findViewById(R.id.recycler_stone_detail_level);
        RecyclerView.LayoutManager layoutManagerLevel = new LinearLayoutManager(this);
        recyclerViewLevel.setLayoutManager(layoutManagerLevel);
        mAdapter = new StoneLevelItemAdapter();
        recyclerViewLevel.setAdapter(mAdapter);

        // The level adapter takes a StoneMaterialItemAdapter listener, so taps come from material
        // entries and carry their materialType and materialNum.
        mAdapter.setOnItemClickListener(new StoneMaterialItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClickItem(StoneMaterialItem item) {
                InfoDlg.Dlg_MaterialDetail(StoneDetailActivity.this, item.materialType, item.materialNum);
            }
        });


        // Runs after mAdapter is assigned, since loadData hands its result straight to the
        // adapter.
        loadData(mStoneNum);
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

    private void loadData(int num){

        // The only database read in this screen. setData replaces the adapter's rows with whatever
        // selectStoneLevel returns for the number.
        List<StoneLevelItem> list = DbHelper.getInstance(this).selectStoneLevel(num);
        mAdapter.setData(list);
    }
}
