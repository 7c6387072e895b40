/*
 * Shows CustomItem rows, each holding a nested list of its materials. On each bind the row's num
 * is passed to DbHelper.selectCustomMaterial, and the result feeds a CustomMaterialItemAdapter
 * owned by that row's holder. The stored click listener is passed down to those nested adapters,
 * so taps report a CustomMaterialItem; the outer row sets no click handler of its own.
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

public class CustomItemAdapter extends RecyclerView.Adapter<CustomItemAdapter.ViewHolder> {
    private List<CustomItem> mItems = new ArrayList<>();
    private CustomMaterialItemAdapter.OnItemClickListener mClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_item_custom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomItem item = mItems.get(position);
        // E.g. name "Alpha" with level 3 shows "Alpha (Lv3)".
        holder.textview_name.setText(item.name + " (Lv" + item.level + ")");

        Context context = holder.textview_name.getContext();
        // Runs on every bind, so a reused holder's nested list is replaced with this row's
        // materials.
        List<CustomMaterialItem> _list = DbHelper.getInstance(context).selectCustomMaterial(item.num);
        holder.mAdapter.setData(_list);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Keeps the passed list itself; it must not be null because getItemCount reads its size.
     */
    public void setData(List<CustomItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public CustomItem getData(int position) {
        return mItems.get(position);
    }

    /**
     * Call before holders are created, because each holder's constructor copies the listener into
     * its nested adapter only once.
     */
    public void setOnItemClickListener(CustomMaterialItemAdapter.OnItemClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Inner class so its constructor can read the adapter's mClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview_name;
        RecyclerView recycler_material;
        CustomMaterialItemAdapter mAdapter;

        ViewHolder(View itemView) {
            super(itemView);
            textview_name = itemView.findViewById(R.id.textview_custom_name);

            recycler_material = itemView.findViewById(R.id.recycler_custom_material);
            recycler_material.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mAdapter = new CustomMaterialItemAdapter();
            recycler_material.setAdapter(mAdapter);

            if(mClickListener != null) mAdapter.setOnItemClickListener(mClickListener);
        }
    }

}
