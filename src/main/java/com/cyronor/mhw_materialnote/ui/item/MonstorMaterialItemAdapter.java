/*
 * Lists MonstorMaterialItem rows, each a material name with a star image chosen from its
 * frequency. onCreateViewHolder inflates layout_item_monstor_material, onBindViewHolder fills the
 * name and loads the image through Glide, and setData swaps the whole list. Row clicks go to the
 * listener set with setOnItemClickListener. MonstorPartItemAdapter builds one of these adapters
 * per part row and passes its own listener down.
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

import java.util.ArrayList;
import java.util.List;

public class MonstorMaterialItemAdapter extends RecyclerView.Adapter<MonstorMaterialItemAdapter.ViewHolder> {
    private List<MonstorMaterialItem> mItems = new ArrayList<>();

    // click event 처리를 위한 interface
    public interface OnItemClickListener {
        void onItemClickItem(MonstorMaterialItem item);
    }

    // click event 처리를 위한 객체 선언
    private OnItemClickListener mClickListener;

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView textview_name;
        ImageView imageview_frequency;

        ViewHolder(View view) {
            super(view);

            textview_name = view.findViewById(R.id.textview_monstor_detail_material_name);
            imageview_frequency = view.findViewById(R.id.imageview_monstor_detail_material_frequency);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time; NO_POSITION, returned during removal or
                    // before a pending layout, is skipped so getData is never called with -1.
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
    public MonstorMaterialItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_item_monstor_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonstorMaterialItemAdapter.ViewHolder holder, int position) {
        MonstorMaterialItem item = mItems.get(position);
        holder.textview_name.setText(item.name);

        // A frequency of 1 to 5 loads ss_ic_star_N_5, e.g. 4 gives ss_ic_star_4_5; 0 and any other
        // value load Android's transparent color. Something is loaded in every case because a
        // recycled row would otherwise keep the star of the material it showed before.
        int resid;
        switch (item.frequency) {
            case 1:
                resid = R.drawable.ss_ic_star_1_5;
                break;
            case 2:
                resid = R.drawable.ss_ic_star_2_5;
                break;
            case 3:
                resid = R.drawable.ss_ic_star_3_5;
                break;
            case 4:
                resid = R.drawable.ss_ic_star_4_5;
                break;
            case 5:
                resid = R.drawable.ss_ic_star_5_5;
                break;
            case 0:
            default:
                resid = android.R.color.transparent;
        }
        Glide.with(holder.imageview_frequency.getContext()).
                load(resid).
                into(holder.imageview_frequency);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Keeps the given list itself rather than a copy and rebinds every visible row; a null list
     * makes getItemCount throw.
     */
    public void setData(List<MonstorMaterialItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public MonstorMaterialItem getData(int position) {
        return mItems.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }
}
