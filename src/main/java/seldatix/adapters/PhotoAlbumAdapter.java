/*
 * Lists photo albums with their names, photo counts and first photo, and opens an album screen
 * when a row is tapped. The caller's list is kept by reference, so changes to it show after a
 * refresh. A tap records the album name as a "Photos" folder entry in the database. It then shows
 * an interstitial ad and starts the album activity from the ad's dismiss callback, passing the row
 * position and the folder name.
 */
package seldatix.adapters;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.intuit.sdp.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.activitys.Photos.cast_Specific_photo_Album_Activity;
import com.selvirel.easycast.appcontent.model.cast_photoModel;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClient;
import com.selvirel.easycast.appcontent.mydatabase.FolderList;

import java.util.ArrayList;

import seldatix.base.BaseBindingActivity;
import seldatix.annotation.NonNull;
import seldatix.base.BaseRecyclerAdapter;
import seldatix.listener.DebouncedClickListener;

public class PhotoAlbumAdapter extends BaseRecyclerAdapter<cast_photoModel> {
    public static final int VIEW_TYPE_DEFAULT = 0;

    public BaseBindingActivity context;
    public ArrayList<cast_photoModel> albums;
    public long lastClickTime = 0;

    public AppDatabase database;

    public PhotoAlbumAdapter(BaseBindingActivity context, ArrayList<cast_photoModel> albums, int imageCount) {
        super(context, imageCount);
        this.context = context;
        this.albums = albums;
    }

    @Override
    public int getDataViewType(int position) {
        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public cast_photoModel getItem(int position) {
        return albums.get(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.selvirel.easycast.R.layout.cast_gallary_photo_album_item, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final AlbumViewHolder albumHolder = (AlbumViewHolder) holder;

        database = DatabaseClient.getInstance(context).getAppDatabase();

        int margin = context.getResources().getDimensionPixelSize(R.dimen._8sdp);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // Example: an album whose path list holds 12 entries shows "12 items".
        String folderItemCount = albums.get(position).getPhoto_path().size() + " items";
        albumHolder.countView.setText(folderItemCount);

        // Only the last row hides its divider; the else branch restores it on holders recycled
        // from other positions.
        if (position == albums.size() - 1) {
            albumHolder.divider.setVisibility(View.GONE);
        } else {
            albumHolder.divider.setVisibility(View.VISIBLE);
        }

        // An album with no photos throws on get(0); the catch prints it, leaving the title set but
        // no image requested.
        try {
            albumHolder.titleView.setSelected(true);
            albumHolder.titleView.setText(albums.get(position).getImg_folderName());

            com.bumptech.glide.Glide
                    .with(context)
                    // passing in the url to load
                    .load(albums.get(position).getPhoto_path().get(0))
                    .centerCrop()
                    .placeholder(com.selvirel.easycast.R.mipmap.ic_launcher)
                    .into(albumHolder.thumbnailView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The 2000 is the interval handed to DebouncedClickListener, and the click work lives in
        // onDebouncedClick.
        albumHolder.itemView.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View view) {
                FolderList folderList = new FolderList();
                Intent intent = new Intent(context, cast_Specific_photo_Album_Activity.class);
                // Falls back to an empty name when the lookup throws, so the folder entry and the
                // extra are still written.
                String folder = "";
                try {
                    String folderName = albums.get(position).getImg_folderName();
                    folderList.setFolderName(folderName);
                    folder = folderName;
                } catch (Exception e) {
                    folderList.setFolderName("");
                }
                folderList.setFolderType("Photos");

                // A failed insert is printed and ignored, so navigation still goes ahead.
                try {
                    com.selvirel.easycast.appcontent.mydatabase.DatabaseClient.getInstance(context).getAppDatabase().folderListDao()
                            .insert(folderList);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // The album screen receives the row position under "value" and the album name
                // under "folder_name"; it must read these same keys.
                intent.putExtra("value", position);
                intent.putExtra("folder_name", folder);
                // The activity starts only inside onAdDismiss, so if that callback never fires,
                // the album is not opened.
                context.showInterAd(new OnAdCallback() {
                    @Override
                    public void onAdDismiss() {
                        context.startActivity(intent);
                    }
                });
            }
        });

    }

    @Override
    public int getDataCount() {
        return albums.size();
    }

    /**
     * Looks up the title, thumbnail, count and divider views once per inflated row.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView thumbnailView;
        public TextView countView;
        public View divider;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(com.selvirel.easycast.R.id.txtTv);
            thumbnailView = itemView.findViewById(com.selvirel.easycast.R.id.imageView);
            countView = itemView.findViewById(com.selvirel.easycast.R.id.photo_count);
            divider = itemView.findViewById(com.selvirel.easycast.R.id.view_line);
        }
    }
}
