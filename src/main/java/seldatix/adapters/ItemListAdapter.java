/*
 * Shows saved media entries in a RecyclerView and casts an entry when its row is tapped.
 * replaceItems swaps the whole backing list and refreshes. The base class then asks getDataCount
 * and getItem, and it builds and fills each row through createItemViewHolder and
 * bindItemViewHolder. Binding shows a fixed audio icon or a Glide-loaded image of the entry's
 * path, and it hides the divider under the last row.
 */
package seldatix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.mydatabase.ItemList;
import com.selvirel.easycast.appcontent.realcast.cast_media_Util;

import java.util.ArrayList;
import java.util.List;

import seldatix.base.BaseBindingActivity;
import seldatix.annotation.NonNull;
import seldatix.base.BaseRecyclerAdapter;

public class ItemListAdapter extends BaseRecyclerAdapter<ItemList> {
    public static final int VIEW_TYPE_DEFAULT = 0;

    /**
     * Owned by the adapter; replaceItems copies the given elements in, so later changes to the
     * caller's list do not appear here.
     */
    public final List<ItemList> items = new ArrayList<>();
    public BaseBindingActivity context;

    public ItemListAdapter(BaseBindingActivity context) {
        super(context, 8);
        this.context = context;
    }

    @Override
    public int getDataViewType(int position) {
        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public ItemList getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cast_item_list, parent, false);
        return new ItemViewHolder(view);
    }

    public void replaceItems(List<ItemList> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        ItemList item = items.get(position);

        itemHolder.nameView.setText(item.getItemName());
        itemHolder.nameView.setSelected(true);

        // Only "Audio" gets the fixed icon and every other type goes through Glide; a null type
        // would throw a NullPointerException on this equals call.
        if (item.getItemType().equals("Audio")) {
            itemHolder.thumbnailView.setImageDrawable(context.getResources().getDrawable(R.drawable.audioa_1));
        } else {
            // Types other than "Video", such as "Photo", clear the play overlay icon; "Video" rows
            // keep whatever the layout or an earlier bind left there.
            if (!item.getItemType().equals("Video")) {
                itemHolder.playIconView.setImageDrawable(null);
            }
            com.bumptech.glide.Glide
                    .with(context)
                    // passing in the url to load
                    .load(item.getItemPath())
                    .placeholder(R.mipmap.ic_launcher)
                    .into(itemHolder.thumbnailView);
        }

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Casts the path of the item captured at bind time to the activity's current
                // playback target.
                cast_media_Util.playVideo(context, item.getItemPath(), "0", context.getPlaybackTarget());
            }
        });

        // Only the last row hides its divider; the else branch restores it because recycled
        // holders keep the visibility from their previous position.
        if (position == items.size() - 1) {
            itemHolder.divider.setVisibility(View.GONE);
        } else {
            itemHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding only sets values.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView thumbnailView;
        public ImageView playIconView;
        public View divider;

        public ItemViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvName);
            thumbnailView = view.findViewById(R.id.ivThumbnail);
            playIconView = view.findViewById(R.id.imgPlay);
            divider = view.findViewById(R.id.view_line);
        }
    }
}
