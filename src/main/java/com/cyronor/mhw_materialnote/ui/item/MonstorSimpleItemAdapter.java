/*
 * Lists MonstorSimpleItem rows as an image plus the first name only. onCreateViewHolder inflates
 * layout_item_monstor_simple. onBindViewHolder loads, through Glide, the drawable
 * MHW_Constant.getResourceId returns for item.num, then sets name1 as text. setData replaces the
 * whole list. A row click passes the bound item to the listener from setOnItemClickListener, read
 * at click time so it may be set at any point.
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

public class MonstorSimpleItemAdapter extends RecyclerView.Adapter<MonstorSimpleItemAdapter.ViewHolder> {
    private List<MonstorSimpleItem> mItems = new ArrayList<>();

    // click event 처리를 위한 interface
    public interface OnItemClickListener {
        void onItemClickItem(MonstorSimpleItem item);
    }

    // click event 처리를 위한 객체 선언
    private OnItemClickListener mClickListener;

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imageview_mon;
        TextView textview_name;

        ViewHolder(View view) {
            super(view);

            imageview_mon = view.findViewById(R.id.imageview_monstor_simple_mon);
            textview_name = view.findViewById(R.id.textview_monstor_simple_name);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION appears while the row is being removed or awaiting layout;
                    // returning early keeps getData from being called with -1.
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
    public MonstorSimpleItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_item_monstor_simple, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonstorSimpleItemAdapter.ViewHolder holder, int position) {
        MonstorSimpleItem item = mItems.get(position);

        // Glide cancels any load still pending for this recycled view before starting the new one,
        // so a fast scroll cannot leave another monster's image in the row.
        Glide.with(holder.imageview_mon.getContext()).
                load(MHW_Constant.getResourceId(item.num)).
                into(holder.imageview_mon);

        holder.textview_name.setText(item.name1);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Keeps the caller's list rather than a copy and rebinds all visible rows; null makes
     * getItemCount throw.
     */
    public void setData(List<MonstorSimpleItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public MonstorSimpleItem getData(int position) {
        return mItems.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }
}
