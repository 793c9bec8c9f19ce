/*
 * Shows albums in a RecyclerView list through the shared base list adapter, with one row per album
 * showing its song count and title. The list is empty until setAlbums replaces it with a copy and
 * redraws every row. A row tap is ignored if any row was tapped within the last two seconds.
 * Otherwise openAlbum asks the hosting activity to show an interstitial ad, and starts the album
 * details screen only once that ad callback reports dismissal.
 */
package seldatix.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.activitys.Audio.cast_AlbumDetailsActivity;
import com.selvirel.easycast.appcontent.model.cast_Album;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import seldatix.mo.BaseListAdapter;
import seldatix.base.BaseBindingActivity;

public class AlbumListAdapter extends BaseListAdapter<cast_Album> {

    public static final int TYPE_NORMAL = 0;


    /**
     * Starts empty, so getDataCount reports zero rows until setAlbums is called.
     */
    public List<cast_Album> albums = new ArrayList();
    public BaseBindingActivity context;
    /**
     * One timestamp for the whole adapter, so a tap on any row blocks taps on every other row for
     * two seconds; for example after a tap at 10000 ms, a tap at 11500 ms is ignored and one at
     * 12001 ms is accepted, since 12000 is not more than 2000 later.
     */
    public long lastClickTime = 0;
    public AppDatabase database;

    public AlbumListAdapter(BaseBindingActivity context) {
        super(context, 8);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumListAdapter.AlbumViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cast_adapter_album, parent, false));
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;

        // Final so the click listener set below can capture the album bound to this row.
        final cast_Album album = albums.get(position);
        albumViewHolder.countView.setText(String.valueOf(album.songCount) + " songs");
        albumViewHolder.titleView.setText(album.title);
        albumViewHolder.titleView.setSelected(true);
        albumViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // Ignore repeated taps within two seconds.
                if (clickTime - lastClickTime > 2000) {
                    lastClickTime = clickTime;
                    openAlbum(album, v);
                }
            }
        });
        // Holders are reused, so visibility is set in both branches; only the last row hides its
        // divider.
        if (position == albums.size() - 1) {
            albumViewHolder.divider.setVisibility(View.GONE);
        } else {
            albumViewHolder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getDataCount() {
        return albums.size();
    }

    @Override
    public int getDataViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public cast_Album getItem(int position) {
        return albums.get(position);
    }

    /**
     * Navigation waits for onAdDismiss, so the details screen opens only if the activity's ad flow
     * calls that callback. The extras carry the album id, title and artist name under fixed keys.
     */
    public void openAlbum(final cast_Album album, View v) {
        context.showInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                context.startActivity(new Intent(context, cast_AlbumDetailsActivity.class)
                        .putExtra("albumId", album.id)
                        .putExtra("albumName", album.title)
                        .putExtra("artistName", album.artistName));
            }
        });
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter until
     * this is called again; notifyDataSetChanged then rebinds all rows.
     */
    public void setAlbums(List<cast_Album> albums) {
        this.albums = new ArrayList<>(albums);
        notifyDataSetChanged();
    }

    /**
     * Looks up the divider, count and title views once per inflated row, so binding does not
     * search the view tree again.
     */
    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        public View divider;

        public TextView titleView;
        public TextView countView;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.view_line);
            countView = itemView.findViewById(R.id.videocount);

            titleView = itemView.findViewById(R.id.txtTv);
        }

    }
}
