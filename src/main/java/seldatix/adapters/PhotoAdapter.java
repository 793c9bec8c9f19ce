/*
 * Shows the photos of one album as a grid and casts a photo when it is tapped, recording it in the
 * item history first. setAlbums must run before the grid is drawn, because getDataCount reads the
 * album list. The album index is static, so every PhotoAdapter shares the value last passed to a
 * constructor. Each bind sizes the image to a third of the screen width less a margin, loads it
 * with Glide, and wires a click that updates the database and then starts playback.
 */
package seldatix.adapters;

import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.intuit.sdp.R;
import com.selvirel.easycast.appcontent.helpers.cast_MyDate;
import com.selvirel.easycast.appcontent.model.cast_photoModel;
import com.selvirel.easycast.appcontent.mydatabase.AppDatabase;
import com.selvirel.easycast.appcontent.mydatabase.DatabaseClient;
import com.selvirel.easycast.appcontent.mydatabase.ItemList;
import com.selvirel.easycast.appcontent.realcast.cast_media_Util;

import java.util.ArrayList;

import seldatix.base.BaseBindingActivity;
import seldatix.annotation.NonNull;
import seldatix.base.BaseGalleryAdapter;

public class PhotoAdapter extends BaseGalleryAdapter<cast_photoModel> {
    public static final int VIEW_TYPE_DEFAULT = 0;

    public BaseBindingActivity context;
    /**
     * Static, so creating a second adapter changes the album index that the first one counts and
     * binds from.
     */
    public static int albumPosition;
    /**
     * Null until setAlbums runs; after that it holds the adapter's own list, built from the
     * caller's elements.
     */
    public ArrayList<cast_photoModel> albums;
    /**
     * Stores only selected positions, so size() equals the number selected.
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();
    public AppDatabase appDatabase;

    public int getSelectedCount() {
        return selectedItems.size();
    }

    public PhotoAdapter(BaseBindingActivity context, int albumPosition1, int gridCount) {
        super(context, gridCount);
        this.context = context;
        albumPosition = albumPosition1;
    }

    @Override
    public int getDataViewType(int position) {
        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public cast_photoModel getItem(int position) {
        return albums.get(position);
    }

    public void setAlbums(ArrayList<cast_photoModel> albums) {
        this.albums = new ArrayList<>(albums);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.selvirel.easycast.R.layout.cast_gallary_specific_photo_album_item, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PhotoViewHolder imgHolder = (PhotoViewHolder) holder;
        appDatabase = DatabaseClient.getInstance(context).getAppDatabase();

        String currentDate = cast_MyDate.getcurrentDate(context);


        int margin = context.getResources().getDimensionPixelSize(R.dimen._8sdp);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        final int screenWidth = displaymetrics.widthPixels;
        // Example: a 1080-pixel-wide screen with a 24-pixel margin gives cells (1080 - 24) / 3 =
        // 352 pixels tall; the margin depends on screen density.
        imgHolder.imageView.getLayoutParams().height = (screenWidth - margin) / 3;
        // An exception while looking up the path or starting the load is printed, and the image is
        // left without a new request for this bind.
        try {

            com.bumptech.glide.Glide
                    .with(context)
                    // passing in the url to load
                    .load(albums.get(albumPosition).getPhoto_path().get(position))
                    .centerCrop()
                    .into(imgHolder.imageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Handle photo click
        imgHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemList itemList = new ItemList();
                itemList.setItemName(albums.get(albumPosition).getVid_name());
                itemList.setItemType("Photo");
                itemList.setItemPath(albums.get(albumPosition).getPhoto_path().get(position));
                itemList.setItemDate(currentDate);
                // When the DAO's existence check reports true for the path, isDeleted1 runs on
                // that path before the new entry dated today is inserted.
                if (appDatabase.itemListDao().isDataExist1(itemList.getItemPath())) {
                    appDatabase.itemListDao().isDeleted1(itemList.getItemPath());
                }

                com.selvirel.easycast.appcontent.mydatabase.DatabaseClient.getInstance(context).getAppDatabase().itemListDao()
                        .insert(itemList);
                cast_media_Util.playVideo(context, albums.get(albumPosition).getPhoto_path().get(position), "0", context.getPlaybackTarget());
            }
        });
    }

    @Override
    public int getDataCount() {
        // Counts the photos of the selected album, so albums must be set and albumPosition must be
        // in range or drawing throws.
        return albums.get(albumPosition).getPhoto_path().size();
    }

    public void toggleSelection(int position) {
        // Flips one position: a selected one is removed, and an unselected one is stored as true.
        setSelected(position, !selectedItems.get(position));
    }

    public void setSelected(int position, boolean selected) {
        if (selected) {
            selectedItems.put(position, selected);
        } else {
            selectedItems.delete(position);
        }
        // Refreshes every cell rather than only the changed one.
        notifyDataSetChanged();
    }

    //Gallery photo:
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout itemLayout;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(com.selvirel.easycast.R.id.specific_album_image);
            itemLayout = itemView.findViewById(com.selvirel.easycast.R.id.specific_album_layout);
        }
    }
}
