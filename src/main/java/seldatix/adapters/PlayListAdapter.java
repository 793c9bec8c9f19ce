/*
 * Lists saved playlists by name, opens a playlist's contents on tap, and forwards taps on the
 * overflow icon to a PlayListOptionsListener. replacePlaylists and addPlaylist change the
 * adapter's own list and refresh every row. A row tap is accepted only when more than 2000 ms have
 * passed since the last accepted tap on any row. An accepted tap shows an interstitial ad, and the
 * ad's dismissal starts the playlist screen with the playlist's id and name.
 */
package seldatix.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.activitys.Audio.cast_InsidePlayListActivity;
import com.selvirel.easycast.appcontent.mydatabase.PlayList;

import java.util.ArrayList;
import java.util.List;

import seldatix.base.BaseBindingActivity;
import seldatix.annotation.NonNull;
import seldatix.base.BaseRecyclerAdapter;
import seldatix.callback.PlayListOptionsListener;

public class PlayListAdapter extends BaseRecyclerAdapter<PlayList> {
    public static final int VIEW_TYPE_DEFAULT = 0;

    /**
     * Owned by the adapter; replacePlaylists copies the given elements in.
     */
    public final List<PlayList> playlists = new ArrayList<>();
    public BaseBindingActivity context;
    public PlayListClickListener listener;
    public PlayListOptionsListener optionsListener;
    /**
     * Time of the last accepted row tap, shared by all rows; it starts at 0, so the first tap
     * passes.
     */
    public long lastClickTime = 0;

    public PlayListAdapter(BaseBindingActivity context, PlayListClickListener listener, PlayListOptionsListener optionsListener) {
        super(context, 8);
        this.context = context;
        this.listener = listener;
        this.optionsListener = optionsListener;
    }

    public interface PlayListClickListener {
        void onPlaylistSelected(PlayList playlist);
    }

    @Override
    public int getDataViewType(int position) {
        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public PlayList getItem(int position) {
        return playlists.get(position);
    }

    public void replacePlaylists(List<PlayList> playlists) {
        this.playlists.clear();
        this.playlists.addAll(playlists);
        notifyDataSetChanged();
    }

    public void addPlaylist(PlayList playlistInfo) {
        this.playlists.add(playlistInfo);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cast_plalist_layout, parent, false);
        return new PlayListViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlayListViewHolder playlistHolder = (PlayListViewHolder) holder;
        PlayList playlist = playlists.get(position);

        // Set playlist name
        playlistHolder.nameView.setText(playlist.getPlaylistName());

        // Only the last row hides its divider; the else branch restores it on recycled holders.
        if (position == playlists.size() - 1) {
            playlistHolder.divider.setVisibility(View.GONE);
        } else {
            playlistHolder.divider.setVisibility(View.VISIBLE);
        }

        // Handle playlist click
        playlistHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long clickTime = System.currentTimeMillis();
                // Example: taps at 10,000 ms and 11,500 ms leave the second ignored, since it is
                // only 1,500 ms later; a tap at 12,100 ms is 2,100 ms after the first and opens
                // the playlist.
                if (clickTime - lastClickTime > 2000) {
                    lastClickTime = clickTime;

                    Intent intent = new Intent(context, cast_InsidePlayListActivity.class);
                    // Reads the list at click time using the position from bind time, so the
                    // extras describe whichever playlist sits at that index when tapped.
                    intent.putExtra("plid", playlists.get(position).getId());
                    intent.putExtra("plname", playlists.get(position).getPlaylistName());
                    // The playlist screen starts only from the ad's dismiss callback.
                    context.showInterAd(new OnAdCallback() {
                        @Override
                        public void onAdDismiss() {
                            context.startActivity(intent);
                        }
                    });
                    // builds a debug message that is never logged
                }
            }
        });

        // Handle options click
        playlistHolder.menuView.setOnClickListener(v -> openOptions(position, playlist, v));
    }

    private void openOptions(int position, PlayList item, View view) {
        optionsListener.onOptionsClicked(position, view, item);
    }

    @Override
    public int getDataCount() {
        return playlists.size();
    }

    public class PlayListViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView menuView;
        public View divider;

        public PlayListViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.txtTv);
            menuView = view.findViewById(R.id.imgDot);
            divider = view.findViewById(R.id.view_line);
        }
    }
}
