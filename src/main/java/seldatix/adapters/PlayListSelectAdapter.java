/*
 * Shows playlist names for picking one, and reports the pick to a PlayListOpenListener as the
 * playlist's id in text form plus its name. Unlike the other adapters here, it extends
 * RecyclerView.Adapter directly. Each position gets its own view type and each holder is marked
 * non-recyclable, so holders are not handed to other positions.
 */
package seldatix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.appcontent.mydatabase.PlayList;

import java.util.ArrayList;
import java.util.List;

import seldatix.callback.PlayListOpenListener;

public class PlayListSelectAdapter extends RecyclerView.Adapter<PlayListSelectAdapter.PlayListSelectViewHolder> {

    /**
     * Starts empty and is filled only through addPlaylist or replacePlaylists.
     */
    public final List<PlayList> playlists;
    public final PlayListSelectListener listener;

    public PlayListOpenListener itemSelectListener;

    public PlayListSelectAdapter(PlayListSelectListener listener, PlayListOpenListener itemSelectListener) {
        this.listener = listener;
        this.itemSelectListener = itemSelectListener;
        this.playlists = new ArrayList<>();
    }

    public interface PlayListSelectListener {
        void onItemSelected(int position);
    }

    public void addPlaylist(PlayList playlistInfo) {
        this.playlists.add(playlistInfo);
        notifyDataSetChanged();
    }

    public void replacePlaylists(List<PlayList> playlists) {
        this.playlists.clear();
        this.playlists.addAll(playlists);
        notifyDataSetChanged();
    }

    @Override
    public PlayListSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cast_list_data, parent, false);

        PlayListSelectViewHolder playlistSelectViewHolder = new PlayListSelectViewHolder(view);
        // Turns off reuse for this holder, so the state set during binding does not carry over to
        // another row.
        playlistSelectViewHolder.setIsRecyclable(false);
        return playlistSelectViewHolder;
    }

    @Override
    public void onBindViewHolder(PlayListSelectViewHolder holder, int position) {
        PlayList playlist = playlists.get(position);

        // A true result from containsPlaylist hides the name and a false result shows it.
        if (containsPlaylist(playlist.getPlaylistName())) {
            holder.nameView.setVisibility(View.GONE);
        } else {
            holder.nameView.setVisibility(View.VISIBLE);
        }

        holder.nameView.setSelected(true);
        holder.nameView.setText(playlist.getPlaylistName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf turns the id into text; id and name are read by position at click
                // time.
                itemSelectListener.onPlayListOpened(String.valueOf(playlists.get(position).getId()), playlists.get(position).getPlaylistName());
                // build debug messages that are never logged
            }
        });
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row a distinct view type, so a holder created for one
        // position is not offered for another.
        return position;
    }

    /**
     * Scans the list in order and returns true at the first element whose equals reports a match
     * with the title; an empty list gives false.
     */
    public boolean containsPlaylist(String title) {
        for (int i = 0; i < playlists.size(); i++) {
            if (playlists.get(i).equals(title)) return true;
        }
        return false;
    }

    public class PlayListSelectViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public PlayListSelectViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.txt_name);
        }
    }
}
