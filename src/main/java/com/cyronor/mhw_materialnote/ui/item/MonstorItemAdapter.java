/*
 * Feeds a RecyclerView with one row per MonstorItem: an image, two names, a type, ten weakness
 * star icons and three weapon rating texts. onCreateViewHolder inflates layout_item_monstor, and
 * the ViewHolder caches its views in fixed arrays. onBindViewHolder reads the item at a position
 * and fills those views, loading every image through Glide. setData swaps the whole list and
 * redraws it. A row click goes to the OnItemClickListener set with setOnItemClickListener; the
 * listener is read at click time, so it may be set before or after rows exist.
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

public class MonstorItemAdapter extends RecyclerView.Adapter<MonstorItemAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is first called; setData
     * then replaces it with the caller's own list object rather than a copy.
     */
    private List<MonstorItem> mItems = new ArrayList<>();

    // click event 처리를 위한 interface
    public interface OnItemClickListener {
        void onItemClickItem(MonstorItem item);
    }

    // click event 처리를 위한 객체 선언
    private OnItemClickListener mClickListener;

    /**
     * Non-static inner class, so its click handler can reach the adapter's mClickListener and
     * getData.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image_mon;
        TextView textview_name;
        TextView textview_name2;
        TextView textview_type;

        /**
         * Index order must match item.weakness: 0 fire, 1 water, 2 lightning, 3 ice, 4 dragon, 5
         * poison, 6 sleep, 7 paralysis, 8 explosion, 9 faint.
         */
        ImageView[] image_weakness = new ImageView[10];
        /**
         * Index order must match item.weaponRating: 0 sword, 1 hammer, 2 shot.
         */
        TextView[] textview_weaponRating = new TextView[3];

        ViewHolder(View view) {
            super(view);

            image_mon = view.findViewById(R.id.imageview_monstor);
            textview_name = view.findViewById(R.id.textview_monstor_name);
            textview_name2 = view.findViewById(R.id.textview_monstor_name2);
            textview_type = view.findViewById(R.id.textview_monstor_type);

            image_weakness[0] = view.findViewById(R.id.imageview_fire);
            image_weakness[1] = view.findViewById(R.id.imageview_water);
            image_weakness[2] = view.findViewById(R.id.imageview_lightning);
            image_weakness[3] = view.findViewById(R.id.imageview_ice);
            image_weakness[4] = view.findViewById(R.id.imageview_dragon);
            image_weakness[5] = view.findViewById(R.id.imageview_poison);
            image_weakness[6] = view.findViewById(R.id.imageview_sleep);
            image_weakness[7] = view.findViewById(R.id.imageview_paralysis);
            image_weakness[8] = view.findViewById(R.id.imageview_explosion);
            image_weakness[9] = view.findViewById(R.id.imageview_faint);

            textview_weaponRating[0] = view.findViewById(R.id.textview_monstor_sword);
            textview_weaponRating[1] = view.findViewById(R.id.textview_monstor_hammer);
            textview_weaponRating[2] = view.findViewById(R.id.textview_monstor_shot);

            // Looks up the position at click time instead of keeping the bind position, so a row
            // that moved after binding still reports the right item. NO_POSITION comes back while
            // the row is being removed or a layout pass is pending, and reading the list with -1
            // would throw.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
    public MonstorItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row root's layout params be resolved.
        View view = inflater.inflate(R.layout.layout_item_monstor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonstorItemAdapter.ViewHolder holder, int position) {
        // Assumes item.weakness has at least 10 entries and item.weaponRating at least 3; shorter arrays
        // throw ArrayIndexOutOfBoundsException.
        MonstorItem item = mItems.get(position);

        // Glide ties the request to the image view's context, and into() drops any load still
        // pending for a recycled view, so an older image cannot land in the newly bound row.
        Glide.with(holder.image_mon.getContext()).
                load(MHW_Constant.getResourceId(item.num)).
                into(holder.image_mon);

        holder.textview_name.setText(item.name1);
        holder.textview_name2.setText(item.name2);
        holder.textview_type.setText(item.type);

        // Three-digit codes pick the drawable named by their digits, e.g. weakness[2] == 120 loads
        // ss_ic_star_1_2_0 into the lightning slot. Codes 1 to 3 load ss_ic_star_1_3 through
        // ss_ic_star_3_3. Code 0 and any code not listed, such as 4 or 111, fall to
        // ss_ic_star_0_3. Because every slot is always reloaded, a recycled row never keeps the
        // previous monster's icon.
        for(int i=0; i<holder.image_weakness.length; i++) {
            int resid;
            switch (item.weakness[i]) {
                case 1:
                    resid = R.drawable.ss_ic_star_1_3;
                    break;
                case 2:
                    resid = R.drawable.ss_ic_star_2_3;
                    break;
                case 3:
                    resid = R.drawable.ss_ic_star_3_3;
                    break;
                case 101:
                    resid = R.drawable.ss_ic_star_1_0_1;
                    break;
                case 102:
                    resid = R.drawable.ss_ic_star_1_0_2;
                    break;
                case 103:
                    resid = R.drawable.ss_ic_star_1_0_3;
                    break;
                case 110:
                    resid = R.drawable.ss_ic_star_1_1_0;
                    break;
                case 113:
                    resid = R.drawable.ss_ic_star_1_1_3;
                    break;
                case 112:
                    resid = R.drawable.ss_ic_star_1_1_2;
                    break;
                case 120:
                    resid = R.drawable.ss_ic_star_1_2_0;
                    break;
                case 121:
                    resid = R.drawable.ss_ic_star_1_2_1;
                    break;
                case 123:
                    resid = R.drawable.ss_ic_star_1_2_3;
                    break;
                case 130:
                    resid = R.drawable.ss_ic_star_1_3_0;
                    break;
                case 131:
                    resid = R.drawable.ss_ic_star_1_3_1;
                    break;
                case 132:
                    resid = R.drawable.ss_ic_star_1_3_2;
                    break;
                case 0:
                default:
                    resid = R.drawable.ss_ic_star_0_3;
            }
            Glide.with(holder.image_weakness[i].getContext()).
                    load(resid).
                    into(holder.image_weakness[i]);
        }

        for(int i=0; i<holder.textview_weaponRating.length; i++) {
            // setText with a CharSequence; if weaponRating held ints this would resolve to the
            // resource-id overload instead.
            holder.textview_weaponRating[i].setText(item.weaponRating[i]);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Stores the caller's list itself, so later edits to it appear only after another notify call;
     * notifyDataSetChanged rebinds every visible row. Passing null makes the next getItemCount
     * throw NullPointerException.
     */
    public void setData(List<MonstorItem> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..size-1; the click handler guards
     * only against NO_POSITION.
     */
    public MonstorItem getData(int position) {
        return mItems.get(position);
    }

    /**
     * The latest listener replaces any earlier one; passing null turns row clicks into no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }
}
