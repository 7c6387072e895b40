/*
 * Shows one material record. The material number arrives as an intent extra, and loadData reads
 * the record through DbHelper.getInstance(this).getMaterial, putting its name in the title and its
 * description in the text view. A zero or absent number makes onCreate call finish. Every close,
 * including the up button, goes through the overridden finish, so the same exit animation plays.
 */
package com.cyronor.mhw_materialnote.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cyronor.mhw_materialnote.R;
import com.cyronor.mhw_materialnote.service.DbHelper;
import com.cyronor.mhw_materialnote.ui.item.MaterialItem;

public class MaterialDetailActivity extends AppCompatActivity {
    public static final String INTENT_MATERIAL_NUM = "material_num";

    private int mMaterialNum;
    private TextView textViewDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_detail);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        if (intent != null) mMaterialNum = intent.getIntExtra(INTENT_MATERIAL_NUM, 0);
        // getIntExtra falls back to 0, so a missing extra and an explicit 0 both reach this finish
        // call.
        if (mMaterialNum == 0) finish();

        final AdView mAdView = findViewById(R.id.adview_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        textViewDesc = findViewById(R.id.textview_material_detail_desc);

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
        // Runs after super.finish so the exit uses the not_move_activity and right_out_activity
        // pair instead of the default transition.
        overridePendingTransition(R.anim.not_move_activity, R.anim.right_out_activity);
    }

    private void loadData(int num){
        MaterialItem item = DbHelper.getInstance(this).getMaterial(num);

        setTitle(item.name);
        // Types 4 and 5 get a fixed prefix ahead of the description, and every other type shows
        // the description alone.
        if(item.type == 4 || item.type == 5){
            String indoPrefix = "[인도땅] ";
            textViewDesc.setText(indoPrefix + item.desc);
        } else {
            textViewDesc.setText(item.desc);
        }
    }
}
