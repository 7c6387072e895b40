/*
 * Lists MaterialMonstorGetItem rows with level text, part name, monster name and a frequency star
 * image. Bind converts the level through MHW_Constant.getLevel and picks a star drawable from
 * frequency before Glide loads it. setData replaces the whole list, and a tap reports the item at
 * the holder's current position to the listener.
 */
package com.cyronor.mhw_materialnote.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyronor.mhw_materialnote.R;
import com.cyronor.mhw_materialnote.ui.common.MHW_Constant;

import java.util.ArrayList;
import java.util.List;

public class MaterialMonstorGetItemAdapter extends RecyclerView.Adapter<MaterialMonstorGetItemAdapter.ViewHolder> {
    private List<MaterialMonstorGetItem> mItems = new ArrayList<>();
    private OnItemClickListener mClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_item_material_monstor_get, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MaterialMonstorGetItem item = mItems.get(position);
        // Shows whatever text MHW_Constant.getLevel returns for item.level, not the raw number.
        holder.textview_level.setText(MHW_Constant.getLevel(item.level));
        holder.textview_part.setText(item.partName);
        holder.textview_monName.setText(item.monName);

        // Transparent is the fallback for any frequency outside 1 to 5, e.g. 0 or 6, and also
        // clears a star left by a recycled holder.
        int resId = android.R.color.transparent;
        // Frequency n from 1 to 5 picks ss_ic_star_n_5, e.g. 3 loads ss_ic_star_3_5.
        switch (item.frequency) {
            case 1:
                resId = R.drawable.ss_ic_star_1_5;
                break;
            case 2:
                resId = R.drawable.ss_ic_star_2_5;
                break;
            case 3:
                resId = R.drawable.ss_ic_star_3_5;
                break;
            case 4:
                resId = R.drawable.ss_ic_star_4_5;
                break;
            case 5:
                resId = R.drawable.ss_ic_star_5_5;
                break;
        }

        // Glide loads into the same view on each bind, and the new request replaces any earlier
        // one still pending for it.
        Glide.with(holder.imageview_frequency.getContext())
                .load(resId)
                .into(holder.imageview_frequency);

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Keeps the passed list itself and redraws every row; it must not be null.
     */
    public void setData(List<MaterialMonstorGetItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public MaterialMonstorGetItem getData(int position) {
        return mItems.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClickItem(MaterialMonstorGetItem item);
    }

    /**
     * Inner so the tap handler can read mClickListener and getData from the adapter at tap time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview_level;
        TextView textview_part;
        TextView textview_monName;
        ImageView imageview_frequency;

        ViewHolder(View itemView) {
            super(itemView);
            textview_level = itemView.findViewById(R.id.textview_material_monstor_get_level);
            textview_part = itemView.findViewById(R.id.textview_material_monstor_get_part);
            textview_monName = itemView.findViewById(R.id.textview_material_monstor_get_name);
            imageview_frequency = itemView.findViewById(R.id.imageview_material_monstor_get_frequency);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A holder with no adapter position, e.g. mid-removal, is ignored so getData
                    // is never called with -1.
                    int pos = getAdapterPosition();
                    if(pos != RecyclerView.NO_POSITION) {
                        if(mClickListener != null) mClickListener.onItemClickItem(getData(pos));
                    }
                }
            });
        }
    }
}
