/*
 * Lists IndoMonstorItem rows, each with a monster image and one star image per level, loaded
 * through Glide. The holder's seven level views line up index for index with the item's frequency
 * array, both sized by IndoMonstorItem.MAX_LEVEL, so bind walks them together. Taps report the
 * item at the holder's current position to the listener set by setOnItemClickListener.
 */
package com.cyronor.mhw_materialnote.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyronor.mhw_materialnote.R;
import com.cyronor.mhw_materialnote.ui.common.MHW_Constant;

import java.util.ArrayList;
import java.util.List;

public class IndoMonstorItemAdapter extends RecyclerView.Adapter<IndoMonstorItemAdapter.ViewHolder> {
    private List<IndoMonstorItem> mItems = new ArrayList<>();
    private OnItemClickListener mClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_item_indo_monstor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IndoMonstorItem item = mItems.get(position);
        // The image resource is the id MHW_Constant.getResourceId returns for item.num.
        Glide.with(holder.imageview_mon.getContext())
                .load(MHW_Constant.getResourceId(item.num))
                .into(holder.imageview_mon);

        for(int i = 0; i < holder.imageview.length; i++) {
            // Starting from transparent means a code with no case, such as 0, clears whatever a
            // recycled holder showed at this level.
            int resId = android.R.color.transparent;
            // Maps the code to a drawable, e.g. 2 loads ss_ic_star_2_3, 12 loads
            // ss_ic_star_2_3_hard and 33 loads ss_ic_star_33_3_hard; only the frequency field is
            // read here, not hard.
            switch(item.frequency[i].frequency) {
                case 1 :
                    resId = R.drawable.ss_ic_star_1_3;
                    break;
                case 2 :
                    resId = R.drawable.ss_ic_star_2_3;
                    break;
                case 3 :
                    resId = R.drawable.ss_ic_star_3_3;
                    break;
                case 33 :
                    resId = R.drawable.ss_ic_star_33_3_hard;
                    break;

                case 11:
                    resId = R.drawable.ss_ic_star_1_3_hard;
                    break;
                case 12 :
                    resId = R.drawable.ss_ic_star_2_3_hard;
                    break;
                case 13 :
                    resId = R.drawable.ss_ic_star_3_3_hard;
                    break;
            }
            // A load is issued for every level, including transparent ones, so each view gets a
            // fresh request that replaces the last one Glide made for it.
            Glide.with(holder.imageview[i].getContext())
                    .load(resId)
                    .into(holder.imageview[i]);
        }

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Keeps the passed list itself and redraws all rows; the list must not be null.
     */
    public void setData(List<IndoMonstorItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public IndoMonstorItem getData(int position) {
        return mItems.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClickItem(IndoMonstorItem item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageview_mon;
        ImageView[] imageview;

        ViewHolder(View itemView) {
            super(itemView);
            imageview_mon = itemView.findViewById(R.id.imageview_indo_monstor_mon);
            // Sized from MAX_LEVEL, but the seven findViewById lines below fill it, so changing
            // MAX_LEVEL also needs matching views and lines here.
            imageview = new ImageView[IndoMonstorItem.MAX_LEVEL];

            imageview[0] = itemView.findViewById(R.id.imageview_lv1);
            imageview[1] = itemView.findViewById(R.id.imageview_lv2);
            imageview[2] = itemView.findViewById(R.id.imageview_lv3);
            imageview[3] = itemView.findViewById(R.id.imageview_lv4);
            imageview[4] = itemView.findViewById(R.id.imageview_lv5);
            imageview[5] = itemView.findViewById(R.id.imageview_lv6);
            imageview[6] = itemView.findViewById(R.id.imageview_lv7);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips taps on a holder with no current position, as getData(-1) would throw.
                    int pos = getAdapterPosition();
                    if(pos != RecyclerView.NO_POSITION) {
                        if(mClickListener != null) mClickListener.onItemClickItem(getData(pos));
                    }
                }
            });
        }
    }
}
