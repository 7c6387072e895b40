/*
 * Lists MaterialItem rows showing only the name, inflated from layout_item_material. setData
 * supplies the list, and a tap hands the MaterialItem at the holder's current position to the
 * listener through onItemClickMaterial; with no listener set, taps do nothing.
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

public class MaterialItemAdapter extends RecyclerView.Adapter<MaterialItemAdapter.ViewHolder> {
    private List<MaterialItem> mItems = new ArrayList<>();
    private OnItemClickListener mClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_item_material, parent, false);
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
     * Keeps the passed list itself and redraws all rows; it must not be null, since getItemCount
     * reads its size.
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
        void onItemClickMaterial(MaterialItem item);
    }

    /**
     * Inner, not static, so the click handler reads the adapter's mClickListener and getData at
     * tap time; setOnItemClickListener may therefore be called before or after rows appear.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview_name;

        ViewHolder(View itemView) {
            super(itemView);
            textview_name = itemView.findViewById(R.id.textview_material_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION (-1) appears when the row was removed or data changed before
                    // layout; getData would throw on it.
                    int pos = getAdapterPosition();
                    if(pos != RecyclerView.NO_POSITION) {
                        if(mClickListener != null) mClickListener.onItemClickMaterial(getData(pos));
                    }
                }
            });
        }
    }
}
