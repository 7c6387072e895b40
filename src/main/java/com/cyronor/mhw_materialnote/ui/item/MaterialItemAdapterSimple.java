/*
 * Same flow as MaterialItemAdapter but inflates layout_item_material_simple and reports taps
 * through onItemClickItem: bind sets only the name, setData swaps the whole list, and a tap sends
 * the MaterialItem at the holder's current position to the listener if one is set.
 */
package com.cyronor.mhw_materialnote.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyronor.mhw_materialnote.R;

import java.util.ArrayList;
import java.util.List;

public class MaterialItemAdapterSimple extends RecyclerView.Adapter<MaterialItemAdapterSimple.ViewHolder> {
    private List<MaterialItem> mItems = new ArrayList<>();
    private OnItemClickListener mClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_item_material_simple, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MaterialItem item = mItems.get(position);
        holder.textview_name.setText(item.name);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Stores the caller's list and redraws every row; passing null would make getItemCount throw.
     */
    public void setData(List<MaterialItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public MaterialItem getData(int position) {
        return mItems.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClickItem(MaterialItem item);
    }

    /**
     * Inner class whose click handler looks up mClickListener when tapped, so the listener can be
     * set before or after rows are shown.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview_name;

        ViewHolder(View itemView) {
            super(itemView);
            textview_name = itemView.findViewById(R.id.textview_material_simple_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position can be NO_POSITION while an update is pending or after removal; the
                    // check keeps getData from being called with it.
                    int pos = getAdapterPosition();
                    if(pos != RecyclerView.NO_POSITION) {
                        if(mClickListener != null) mClickListener.onItemClickItem(getData(pos));
                    }
                }
            });
        }
    }
}
