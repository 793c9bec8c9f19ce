/*
 * Lists songs with a type thumbnail, a title and an artist, casts a song when its row is tapped,
 * and gives each row a popup menu for removing it. replaceSongs and addSong change the adapter's
 * own list and refresh all rows. Removal is reported through SongRemovalListener, and its
 * implementation decides what happens to the data. Each row's menu button gets a
 * SongOptionsClickListener that captures the adapter, holder, song and position, so
 * DeleteSongMenuListener can act on that row later.
 */
package seldatix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.mydatabase.SongsList;
import com.selvirel.easycast.appcontent.notedb.MyDatabase;
import com.selvirel.easycast.appcontent.realcast.cast_media_Util;

import java.util.ArrayList;
import java.util.List;

import seldatix.base.BaseBindingActivity;
import seldatix.annotation.NonNull;
import seldatix.base.BaseRecyclerAdapter;

public class SongsAdapter extends BaseRecyclerAdapter<SongsList> {
    public static final int VIEW_TYPE_DEFAULT = 0;

    /**
     * Owned by this adapter and read directly by DeleteSongMenuListener through the adapter
     * reference.
     */
    public final List<SongsList> songs = new ArrayList<>();
    public BaseBindingActivity context;
    public MyDatabase database;
    public SongRemovalListener listener;

    public SongsAdapter(BaseBindingActivity context, SongRemovalListener listener) {
        super(context, 8);
        this.context = context;
        this.listener = listener;
    }

    public interface SongRemovalListener {
        void onSongDeleted(SongsList song);
    }

    @Override
    public int getDataViewType(int position) {
        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public SongsList getItem(int position) {
        return songs.get(position);
    }

    public void replaceSongs(List<SongsList> songs) {
        this.songs.clear();
        this.songs.addAll(songs);
        notifyDataSetChanged();
    }

    public void addSong(SongsList newSong) {
        this.songs.add(newSong);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cast_adapter_songs, parent, false);
        SongViewHolder holder = new SongViewHolder(view);
        // Builds a Room database named "app_db" each time a holder is created, replacing the
        // previous reference; allowMainThreadQueries lets queries run on the UI thread without
        // Room throwing.
        database = Room.databaseBuilder(parent.getContext(), MyDatabase.class, "app_db").allowMainThreadQueries().build();
        return holder;
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SongViewHolder songHolder = (SongViewHolder) holder;
        SongsList song = songs.get(position);

        String songLabel;
        // Only paths ending in ".mp3" or ".mp4" get a type thumbnail; any other path shows the
        // plain name and no thumbnail. endsWith is case-sensitive, so ".MP3" matches neither.
        // An ".mp3" row shows the name plus the extension: "Intro" becomes "Intro.mp3".
        if (songs.get(position).getSongsPath().endsWith(".mp3")) {
            songHolder.thumbnailView.setImageResource(R.drawable.audioa_1);
            songLabel = song.getSongsName() + ".mp3";
            songHolder.titleView.setText(songLabel);
        } else if (songs.get(position).getSongsPath().endsWith(".mp4")) {
            songHolder.thumbnailView.setImageResource(R.drawable.img_music_dia);
            songLabel = song.getSongsName();
            songHolder.titleView.setText(songLabel);
        } else {
            // Clearing the image matters because recycled holders would otherwise keep the icon of
            // their previous row.
            songHolder.thumbnailView.setImageDrawable(null);
            songLabel = song.getSongsName();
            songHolder.titleView.setText(songLabel);
        }
        // Selecting the TextView is what lets a marquee-ellipsized TextView scroll a long title.
        songHolder.titleView.setSelected(true);

        songHolder.artistView.setText(song.getArtistName());
        songHolder.artistView.setSelected(true);

        // Only the last row hides its divider; the else branch restores it on recycled holders.
        if (position == songs.size() - 1) {
            songHolder.divider.setVisibility(View.GONE);
        } else {
            songHolder.divider.setVisibility(View.VISIBLE);
        }

        songHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the song at click time using the position from bind time, and casts its
                // path to the activity's current playback target.
                cast_media_Util.playVideo(context, songs.get(position).getSongsPath(), "0", context.getPlaybackTarget());
            }
        });
        // A new listener on each bind keeps the captured position and holder in step with what
        // this row currently shows.
        songHolder.menuButton.setOnClickListener(new SongOptionsClickListener(this, songHolder, song, position));
    }

    @Override
    public int getDataCount() {
        return songs.size();
    }

    /**
     * Looks up the row's title, artist, menu, thumbnail and divider views once per inflated
     * layout.
     */
    public class SongViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView artistView;
        public ImageView menuButton;
        public ImageView thumbnailView;
        public View divider;

        public SongViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.lblSongTitle);
            artistView = view.findViewById(R.id.lblArtistName);
            menuButton = view.findViewById(R.id.optionMenu);
            thumbnailView = view.findViewById(R.id.ivThumbnail);
            divider = view.findViewById(R.id.view_line);
        }
    }
}
