/*
 * Lists one row per stone level, each a "Lv" label above a nested RecyclerView of that level's
 * materials. Every ViewHolder owns a StoneMaterialItemAdapter that it creates once.
 * onBindViewHolder writes the label, fetches the materials for item.stone_num and item.level from
 * DbHelper.selectMaterail_by_stone, and gives them to that nested adapter. The stored listener
 * serves material rows, not level rows.
 */
package com.cyronor.mhw_materialnote.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyronor.mhw_materialnote.R;
import com.cyronor.mhw_materialnote.service.DbHelper;

import java.util.ArrayList;
import java.util.List;

public class StoneLevelItemAdapter extends RecyclerView.Adapter<StoneLevelItemAdapter.ViewHolder> {
    private List<StoneLevelItem> mItems = new ArrayList<>();

    // 하위 재료 목록의 click event 처리를 위한 객체
    private StoneMaterialItemAdapter.OnItemClickListener mClickListener;

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView textview_level;
        RecyclerView recyclerview_material;

        StoneMaterialItemAdapter mAdapter;

        ViewHolder(View view) {
            super(view);

            textview_level = view.findViewById(R.id.textview_stone_level_level);
            recyclerview_material = view.findViewById(R.id.recycler_stone_level_material);
            recyclerview_material.setLayoutManager(new LinearLayoutManager(view.getContext()));
            mAdapter = new StoneMaterialItemAdapter();
            recyclerview_material.setAdapter(mAdapter);
            // The listener is read only once, here, so one registered after this holder exists
            // never reaches its nested adapter; register it before the list lays out rows.
            if (mClickListener != null)
                mAdapter.setOnItemClickListener(mClickListener);
        }
    }

    @NonNull
    @Override
    public StoneLevelItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_item_stone_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoneLevelItemAdapter.ViewHolder holder, int position) {
        StoneLevelItem item = mItems.get(position);
        // Level 3 shows as "Lv3"; the concatenation turns the int into text, so setText never
        // treats it as a resource id.
        holder.textview_level.setText("Lv" + item.level);

        DbHelper helper = DbHelper.getInstance(holder.textview_level.getContext());
        // Queried again on each bind, so every scroll back into view re-reads the database for
        // that stone and level.
        List<StoneMaterialItem> materials = helper.selectMaterail_by_stone(item.stone_num, item.level);
        holder.mAdapter.setData(materials);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setData(List<StoneLevelItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public StoneLevelItem getData(int position) {
        return mItems.get(position);
    }

    public void setOnItemClickListener(StoneMaterialItemAdapter.OnItemClickListener listener) { mClickListener = listener; }
}
