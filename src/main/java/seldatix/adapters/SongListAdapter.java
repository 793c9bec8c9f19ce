/*
 * Lists audio tracks passed in at construction, showing title and artist with marquee scrolling
 * and a divider under every row but the last. Tapping a row writes a history entry of type Audio
 * for that track into the app database, replacing any entry with the same name. It then hands the
 * track's path to cast_media_Util.playVideo together with the activity's cast session. The option
 * icon forwards the row position to the OptionsCallback, and getSongIds returns the track ids in
 * list order.
 */
package seldatix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.helpers.cast_MyDate;
import com.selvirel.easycast.appcontent.model.cast_Song;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClient;
import com.selvirel.easycast.appcontent.mydatabase.ItemList;
import com.selvirel.easycast.appcontent.realcast.cast_media_Util;

import java.util.List;

import androidx.annotation.NonNull;
import seldatix.mo.BaseListAdapter;
import seldatix.base.BaseBindingActivity;
import seldatix.xo.MenuCallback;
import seldatix.xo.OptionsCallback;

public class SongListAdapter extends BaseListAdapter<cast_Song> {

    public static final int TYPE_NORMAL = 0;

    /**
     * Holds the caller's list itself; the adapter has no setter, so changes must be made to that
     * list and followed by a notify call.
     */
    public List<cast_Song> songs;
    public MenuCallback callback;
    public OptionsCallback optionsCallback;
    public BaseBindingActivity context;
    public final long listId;
    public AppDatabase database;

    public SongListAdapter(BaseBindingActivity context, List<cast_Song> songList, long listId, MenuCallback callback, OptionsCallback optionsCallback) {
        super(context, 8);
        this.context = context;
        this.songs = songList;
        this.listId = listId;
        this.callback = callback;
        this.optionsCallback = optionsCallback;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SongViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cast_adapter_songs, parent, false));
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SongViewHolder songHolder = (SongViewHolder) holder;
        // Fetched on every bind from the DatabaseClient singleton; the click listener reads this
        // field when the row is tapped.
        database = DatabaseClient.getInstance(context).getAppDatabase();
        // Taken at bind time, so the history entry carries the date from when the row was bound,
        // not when it was tapped.
        final String currentDate = cast_MyDate.getcurrentDate(context);
        final cast_Song song = songs.get(position);
        songHolder.titleView.setText(song.title);
        songHolder.titleView.setSelected(true);
        songHolder.artistView.setText(song.artistName);
        songHolder.artistView.setSelected(true);
        if (position == songs.size() - 1) {
            songHolder.divider.setVisibility(View.GONE);
        } else {
            songHolder.divider.setVisibility(View.VISIBLE);
        }

        songHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // History row for the tapped track: its name is the title, its path the track
                // data, and the artist name is stored in the size field.
                ItemList itemList = new ItemList();
                itemList.setItemName(song.title);
                itemList.setItemType("Audio");
                itemList.setItemPath(songs.get(position).get_data());
                itemList.setItemDate(currentDate);
                itemList.setItemSize(song.artistName);
                // Replace any existing history entry with the same name.
                if (database.itemListDao().isDataExist(itemList.getItemName())) {
                    database.itemListDao().isDeleted(itemList.getItemName());
                }
                // Runs after the delete above, so the new row is the one left under this name.
                DatabaseClient.getInstance(context).getAppDatabase().itemListDao().insert(itemList);

                new StringBuilder().append("onClick: ").append(itemList.getItemName()).append(" ")
                        .append(itemList.getItemType()).append(" ").append(itemList.getItemPath()).append(" ")
                        .append(itemList.getItemDate());
                // Reads the path again through the bind-time position, so the list must not have
                // shifted since this row was bound.
                cast_media_Util.playVideo(context, songs.get(position).get_data(), "0", context.getCastSession());
            }
        });
        songHolder.optionMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound position, the tapped icon view and the fixed string size to the
                // callback.
                optionsCallback.showOptions(position, v, "size");
            }
        });
    }

    @Override
    public int getDataCount() {
        return songs.size();
    }

    @Override
    public int getDataViewType(int position) {
        return TYPE_NORMAL;
    }


    /**
     * Fills an array with each song's id in list order; its length comes from the base adapter's
     * getItemCount.
     */
    public long[] getSongIds() {
        long[] ret = new long[getItemCount()];
        for (int i = 0; i < getItemCount(); i++) {
            ret[i] = songs.get(i).id;
        }
        return ret;
    }

    @Override
    public cast_Song getItem(int position) {
        return songs.get(position);
    }


    /**
     * Looks up the title, artist, divider and option icon once per inflated row.
     */
    public class SongViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView artistView;
        public View divider;
        public ImageView optionMenu;

        public SongViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.lblSongTitle);
            artistView = itemView.findViewById(R.id.lblArtistName);
            divider = itemView.findViewById(R.id.view_line);
            optionMenu = itemView.findViewById(R.id.optionMenu);
        }

    }
}
