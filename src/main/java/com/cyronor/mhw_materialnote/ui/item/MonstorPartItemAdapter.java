/*
 * Lists parts, each row a part name above a nested RecyclerView of that part's materials. Each
 * ViewHolder creates its own MonstorMaterialItemAdapter once. onBindViewHolder sets the part name,
 * asks DbHelper.selectMaterail for the materials matching the item's monNum, level and partNum,
 * and hands that list to the nested adapter. The stored click listener is for material rows, not
 * part rows.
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

public class MonstorPartItemAdapter extends RecyclerView.Adapter<MonstorPartItemAdapter.ViewHolder> {
    private List<MonstorPartItem> mItems = new ArrayList<>();

    // 하위 재료 목록의 click event 처리를 위한 객체
    private MonstorMaterialItemAdapter.OnItemClickListener mClickListener;

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView textview_part;
        RecyclerView recyclerview_part;

        MonstorMaterialItemAdapter mAdapter;

        ViewHolder(View view) {
            super(view);

            textview_part = view.findViewById(R.id.textview_monstor_part_name);
            recyclerview_part = view.findViewById(R.id.recycler_monstor_part);
            // The nested list needs its own layout manager; without one, RecyclerView lays out
            // none of its rows.
            recyclerview_part.setLayoutManager(new LinearLayoutManager(view.getContext()));
            mAdapter = new MonstorMaterialItemAdapter();
            recyclerview_part.setAdapter(mAdapter);
            if (mClickListener != null)
                mAdapter.setOnItemClickListener(mClickListener);
        }
    }

    @NonNull
    @Override
    public MonstorPartItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_item_monstor_part, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonstorPartItemAdapter.ViewHolder holder, int position) {
        MonstorPartItem item = mItems.get(position);
        holder.textview_part.setText(item.partName);

        DbHelper helper = DbHelper.getInstance(holder.textview_part.getContext());
        // Runs on every bind, so scrolling a part back into view queries the database again; the
        // nested adapter keeps its listener and only its list changes.
        List<MonstorMaterialItem> materials = helper.selectMaterail(item.monNum, item.level, item.partNum);
        holder.mAdapter.setData(materials);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setData(List<MonstorPartItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public MonstorPartItem getData(int position) {
        return mItems.get(position);
    }

    public void setOnItemClickListener(MonstorMaterialItemAdapter.OnItemClickListener listener) {
        mClickListener = listener;
    }
}
