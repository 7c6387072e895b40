/*
 * Lists StoneMaterialItem rows, each a material name beside its required count, inflated from
 * layout_item_stone_material. setData swaps the whole list and rebinds the visible rows.
 * StoneLevelItemAdapter creates one of these adapters per level row and fills it from the
 * database. A click delivers the item at the row's current position to the listener registered
 * with setOnItemClickListener.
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

public class StoneMaterialItemAdapter extends RecyclerView.Adapter<StoneMaterialItemAdapter.ViewHolder> {
    private List<StoneMaterialItem> mItems = new ArrayList<>();

    // click event 처리를 위한 interface
    public interface OnItemClickListener {
        void onItemClickItem(StoneMaterialItem item);
    }

    // click event 처리를 위한 객체 선언
    private OnItemClickListener mClickListener;

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView textview_name;
        TextView textview_count;

        ViewHolder(View view) {
            super(view);

            textview_name = view.findViewById(R.id.textview_stone_material_name);
            textview_count = view.findViewById(R.id.textview_stone_material_count);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while the row is being removed or awaiting layout;
                    // skipping it keeps getData from receiving -1.
                    int position = getAdapterPosition();
                    if (position==RecyclerView.NO_POSITION)
                        return;
                    // click events 처리를 위한 null 체크
                    if (mClickListener != null)
                        mClickListener.onItemClickItem(getData(position));

                }
            });
        }
    }

    @NonNull
    @Override
    public StoneMaterialItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_item_stone_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoneMaterialItemAdapter.ViewHolder holder, int position) {
        StoneMaterialItem item = mItems.get(position);

        holder.textview_name.setText(item.materialName);
        // Converted to a String first: setText(int) would treat a count such as 5 as a resource id
        // and throw when no such resource exists.
        holder.textview_count.setText(Integer.toString(item.count));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Stores the given list itself rather than a copy; a null list makes getItemCount throw
     * NullPointerException.
     */
    public void setData(List<StoneMaterialItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public StoneMaterialItem getData(int position) {
        return mItems.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }
}
