/*
 * Lists video files with a Glide-loaded thumbnail, title, date, duration and size, showing NA
 * where duration or size is missing. Tapping a row stores it as the selected position and writes a
 * history entry of type Video into the app database, replacing any entry of the same name. It then
 * plays the file's path through cast_media_Util with the activity's cast session. The more icon
 * sends the path, display name and a details string to the MenuCallback. setVideos swaps in a new
 * list, removeItem drops one row with item animations, and formatDate turns a seconds timestamp
 * into a short day and month label.
 */
package seldatix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.helpers.cast_MyDate;
import com.selvirel.easycast.appcontent.model.cast_ModelVideo;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClient;
import com.selvirel.easycast.appcontent.mydatabase.ItemList;
import com.selvirel.easycast.appcontent.realcast.cast_media_Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.annotation.NonNull;
import seldatix.mo.BaseListAdapter;
import seldatix.base.BaseBindingActivity;
import seldatix.xo.MenuCallback;
import seldatix.xo.OptionsCallback;

public class VideoListAdapter extends BaseListAdapter<cast_ModelVideo> {

    public static final int TYPE_NORMAL = 0;
    /**
     * Empty until setVideos is called.
     */
    public List<cast_ModelVideo> videos = new ArrayList();
    public MenuCallback menuCallback;
    public OptionsCallback clickCallback;

    public BaseBindingActivity context;
    public AppDatabase database;
    public int selectedPosition = -1;


    public VideoListAdapter(BaseBindingActivity context, MenuCallback menuCallback, OptionsCallback clickCallback) {
        super(context, 8);
        this.menuCallback = menuCallback;
        this.clickCallback = clickCallback;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cast_player_item_video_list, parent, false));
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        cast_ModelVideo video = videos.get(position);
        // Loads the thumbnail from getData, the same value later played, with the launcher icon
        // shown until the load finishes.
        Glide.with(context).load(video.getData()).placeholder(R.mipmap.ic_launcher).into(videoHolder.thumbnail);
        videoHolder.nameView.setText(video.getTitle());
        // Fetched on every bind from the DatabaseClient singleton; the tap listener reads this
        // field.
        database = DatabaseClient.getInstance(context).getAppDatabase();
        // Taken at bind time, so the history entry holds the date from when the row was bound, not
        // when it was tapped.
        final String currentDate = cast_MyDate.getcurrentDate(context);
        if (position == videos.size() - 1) {
            videoHolder.divider.setVisibility(View.GONE);
        } else {
            videoHolder.divider.setVisibility(View.VISIBLE);
        }
        videoHolder.nameView.setSelected(true);
        videoHolder.dateView.setText(" | " + video.getDate() + " | ");

        // A null or empty duration shows NA.
        if (video.getDuartion() == null || video.getDuartion().equals("")) {
            videoHolder.durationView.setText("NA");
        } else {
            videoHolder.durationView.setText(video.getDuartion());
        }
        // Besides null, only the exact string 0 KB counts as a missing size.
        if (video.getSize() == null || video.getSize().equals("0 KB")) {
            videoHolder.sizeView.setText("NA");
        } else {
            videoHolder.sizeView.setText(video.getSize());
        }
        videoHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Triggers a full rebind before the history write and playback.
                setSelectedPosition(position);
                ItemList itemList = new ItemList();
                itemList.setItemName(video.getTitle());
                itemList.setItemType("Video");
                itemList.setItemPath(video.getData());

                itemList.setItemDate(currentDate);
                // Packs date, duration and size joined by |; for example date D, duration 3:10 and
                // size 5 MB give D|3:10|5 MB.
                itemList.setItemSize(video.getDate() + "|" + video.getDuartion() + "|" + video.getSize());
                // Replace any existing history entry with the same name.
                if (database.itemListDao().isDataExist(itemList.getItemName())) {
                    database.itemListDao().isDeleted(itemList.getItemName());
                }
                DatabaseClient.getInstance(context).getAppDatabase().itemListDao().insert(itemList);
                // Plays the path read through the bind-time position, so the list must not have
                // shifted since this row was bound.
                cast_media_Util.playVideo(context, videos.get(position).getData(), "0", context.getCastSession());
            }
        });

        videoHolder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the history entry, the order here is duration, date, size; with the
                // values above this gives 3:10|D|5 MB.
                String songDetails = videos.get(position).getDuartion() + "|" + videos.get(position).getDate() + "|" + videos.get(position).getSize();
                menuCallback.showItemOptions(videos.get(position).getData(), videos.get(position).getDisplayName(), songDetails);
            }
        });

    }

    @Override
    public int getDataCount() {
        return videos.size();
    }

    @Override
    public int getDataViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public cast_ModelVideo getItem(int position) {
        return videos.get(position);

    }

    /**
     * Removes only the list entry and no file, and the toast shows on every call.
     * notifyItemRangeChanged rebinds the rows from the removed position on, so their listeners
     * pick up their new positions. For example, removing index 2 from five videos leaves four and
     * rebinds from index 2 with a count of four.
     */
    public void removeItem(int position) {
        videos.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, videos.size());
        Toast.makeText(context, "file successfully deleted", Toast.LENGTH_SHORT).show();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setVideos(List<cast_ModelVideo> videos) {
        List<cast_ModelVideo> medias = new ArrayList<>();

        // Keeps the caller's list itself rather than a copy, then rebinds every row.
        this.videos = videos;
        notifyDataSetChanged();
    }

    /**
     * Looks up the thumbnail, more icon, text fields, card and divider once per inflated row.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, moreButton;
        public TextView nameView, durationView, dateView, sizeView;
        public RelativeLayout cardView;
        public View divider;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            moreButton = itemView.findViewById(R.id.ivMore);
            nameView = itemView.findViewById(R.id.tvName);
            durationView = itemView.findViewById(R.id.tvDuration);
            dateView = itemView.findViewById(R.id.tvDate);
            sizeView = itemView.findViewById(R.id.tvSize);
            cardView = itemView.findViewById(R.id.cardView);
            divider = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Treats the string as seconds since the epoch and multiplies by 1000 for milliseconds, so 60
     * becomes 60000. A non-numeric string throws NumberFormatException from Long.parseLong. The
     * label uses the device's default locale and time zone.
     */
    public final String formatDate(String timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
        return sdf.format(new Date(Long.parseLong(timestamp) * 1000L));
    }

    /**
     * Declares a listener that receives a tapped video and its list position.
     */
    public interface VideoClickListener {
        void onVideoClick(cast_ModelVideo video, int position);
    }
}
