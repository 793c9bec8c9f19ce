/*
 * RecyclerView adapter over a list of cast_YoutubeDto rows, each inflated through
 * CastItemYoutubeBinding. Binding fills the name, quality and format texts and loads the thumbnail
 * with Glide, which shows image_placeholder until the image arrives. A tap on the card calls
 * listener.onVideoClick with the row's current position, and the caller looks the item up in its
 * own list. setItems swaps the whole list and redraws every row.
 */
package seldatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.youtube_browser.cast_YoutubeDto;

import java.util.ArrayList;

import seldatix.binding.CastItemYoutubeBinding;

/**
 * Lists the streams found on a page: thumbnail, title, quality and format. A tap reports the
 * row's position.
 */
public class YoutubeListAdapter extends RecyclerView.Adapter<YoutubeListAdapter.YoutubeViewHolder> {

    public final Context context;
    /**
     * The caller's list is held by reference. Changes the caller makes to it show only after a
     * notify call such as setItems.
     */
    public ArrayList<cast_YoutubeDto> items;
    public final OnVideoClickListener listener;

    public YoutubeListAdapter(Context context, ArrayList<cast_YoutubeDto> items, OnVideoClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public interface OnVideoClickListener {
        void onVideoClick(int position);
    }

    public void setItems(ArrayList<cast_YoutubeDto> items) {
        this.items = items;
        // Rebinds every visible row; the adapter raises no per-item change events.
        notifyDataSetChanged();
    }

    @Override
    public YoutubeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new YoutubeViewHolder(CastItemYoutubeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(YoutubeViewHolder holder, int position) {
        cast_YoutubeDto item = items.get(position);
        holder.binding.name.setText(item.getName());
        holder.binding.quality.setText(item.getQuality());
        holder.binding.format.setText(item.getFormat());
        // Glide ties the load to the context's lifecycle. On a recycled row, the new load replaces
        // the ImageView's earlier request.
        Glide.with(context).load(item.getThumbnail()).placeholder(R.drawable.image_placeholder).into(holder.binding.thumbnail);
        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, so a row that moved since binding
                // reports its new index. During a layout change it can be RecyclerView.NO_POSITION
                // (-1).
                listener.onVideoClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class YoutubeViewHolder extends RecyclerView.ViewHolder {

        public final CastItemYoutubeBinding binding;

        public YoutubeViewHolder(CastItemYoutubeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
