/*
 * Lists StoneItem rows, each showing only item.name in layout_item_stone. setData replaces the
 * list and rebinds every visible row. A click on a row hands the item at its current position to
 * the listener from setOnItemClickListener. The listener is looked up at click time, so it can be
 * registered before or after the list is shown.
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

public class StoneItemAdapter extends RecyclerView.Adapter<StoneItemAdapter.ViewHolder> {
    private List<StoneItem> mItems = new ArrayList<>();

    // click event 처리를 위한 interface
    public interface OnItemClickListener {
        void onItemClickItem(StoneItem item);
    }

    // click event 처리를 위한 객체 선언
    private OnItemClickListener mClickListener;

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView textview_name;

        ViewHolder(View view) {
            super(view);

            textview_name = view.findViewById(R.id.textview_stone_name);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Using the current adapter position keeps the clicked item correct after
                    // inserts or removals; NO_POSITION is skipped because getData(-1) would throw.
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
    public StoneItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_item_stone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoneItemAdapter.ViewHolder holder, int position) {
        StoneItem item = mItems.get(position);

        holder.textview_name.setText(item.name);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * The list is kept by reference, so changes made to it afterwards appear only after another
     * notify; null makes getItemCount throw.
     */
    public void setData(List<StoneItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..getItemCount()-1.
     */
    public StoneItem getData(int position) {
        return mItems.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }
}
