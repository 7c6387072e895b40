/*
 * Lists CustomMaterialItem rows, each showing name, count and description. CustomItemAdapter
 * creates one of these per outer row, fills it with setData and passes its own click listener in.
 * A tap on a row looks up the item at the holder's current position and reports it to that
 * listener.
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

public class CustomMaterialItemAdapter extends RecyclerView.Adapter<CustomMaterialItemAdapter.ViewHolder> {
    private List<CustomMaterialItem> mItems = new ArrayList<>();
    private OnItemClickListener mClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_item_custom_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomMaterialItem item = mItems.get(position);
        holder.textview_name.setText(item.materialName);
        // Count is converted explicitly, because passing an int straight to setText would be read
        // as a string resource id.
        holder.textview_count.setText(Integer.toString(item.materialCount));
        // material types 4 and 5 are obtained through guiding
        if(item.materialType == 4 ||
                item.materialType == 5) {
            // The prefix and the description are joined with a space, e.g. desc "X" becomes "[인도]
            // X"; the else branch resets the text so a recycled holder does not keep a prefix.
            holder.textview_desc.setText("[인도] " + item.materialDesc);
        } else {
            holder.textview_desc.setText(item.materialDesc);
        }

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Keeps the passed list itself and redraws all rows; the list must not be null.
     */
    public void setData(List<CustomMaterialItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public CustomMaterialItem getData(int position) {
        return mItems.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClickItem(CustomMaterialItem item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview_name;
        TextView textview_count;
        TextView textview_desc;

        ViewHolder(View itemView) {
            super(itemView);
            textview_name = itemView.findViewById(R.id.textview_custom_material_name);
            textview_count = itemView.findViewById(R.id.textview_custom_material_count);
            textview_desc = itemView.findViewById(R.id.textview_custom_material_desc);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is no longer tied to a row, e.g. during a
                    // pending update; calling getData with it would fail.
                    int pos = getAdapterPosition();
                    if(pos != RecyclerView.NO_POSITION) {
                        if(mClickListener != null) mClickListener.onItemClickItem(getData(pos));
                    }
                }
            });
        }
    }
}
