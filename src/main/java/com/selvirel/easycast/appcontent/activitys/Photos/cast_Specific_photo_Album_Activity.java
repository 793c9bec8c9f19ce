/*
 * Shows the photos of one folder, chosen by index, in a three-column grid and lets the user toggle
 * photo selection. setupGrid builds a PhotoAdapter for albumId and feeds it the static folder list
 * that cast_PhotoFolderActivity fills, so that list must already be loaded. Static fields expose
 * the current instance, the adapter and an optional SelectionCountListener. Selection changes
 * reach that listener as text such as "2 selected".
 */
package com.selvirel.easycast.appcontent.activitys.Photos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;

import seldatix.adapters.PhotoAdapter;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.PhotoAlbumViewBinding;
import androidx.annotation.NonNull;
import seldatix.listener.SafeClickListener;
import seldatix.listener.SelectionCountListener;

public class cast_Specific_photo_Album_Activity extends BaseBindingActivity<PhotoAlbumViewBinding> {

    /**
     * While null, notifySelection ignores taps and selectItem sends no count text.
     */
    public static SelectionCountListener selectionListener;
    public static cast_Specific_photo_Album_Activity instance;
    public static int albumId;
    public static PhotoAdapter photoAdapter;

    public RecyclerView recyclerView;

    public ImageView refreshButton;
    public TextView nameText;
    public ImageView backButton;
    public String folderName;


    public static void clearSelectionListener() {
        if (selectionListener != null) {
            selectionListener = null;
        }
    }

    /**
     * Toggles the item at position only while a listener is registered.
     */
    public void notifySelection(int position, int numOfSpecificRows) {
        if (selectionListener != null) {
            selectItem(position);
        }
    }


    @Override
    public void setupBeforeCreate() {

    }


    public final void setupGrid() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type -1 span all three columns; every other item takes one cell.
                if (photoAdapter.getItemViewType(position) == -1) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // The refresh button calls this method again, which replaces the adapter with a new one.
        photoAdapter = new PhotoAdapter(this, albumId, 9);
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setAlbums(cast_PhotoFolderActivity.photoFolders);
    }

    @Override
    @NonNull
    public PhotoAlbumViewBinding inflateBinding() {
        return PhotoAlbumViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        showBannerAd();
        recyclerView = findViewById(R.id.album_view_Recv);
        instance = this;
        // The folder index comes from the intent extra value and is 0 when that extra is missing.
        albumId = getIntent().getIntExtra("value", 0);
        folderName = getIntent().getStringExtra("folder_name");
        refreshButton = findViewById(R.id.imgRefresh);
        backButton = findViewById(R.id.imgBack);
        nameText = findViewById(R.id.name_text);
        nameText.setText(folderName);
        backButton.setOnClickListener(new SafeClickListener(500) {
            @Override
            public void onSafeClick(View v) {
                onBackPressed();
            }
        });


        refreshButton.setOnClickListener(new SafeClickListener(2000) {
            @Override
            public void onSafeClick(View v) {
                setupGrid();
            }
        });

        setupGrid();
    }

    @Override
    public void onBackPressed() {
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_Specific_photo_Album_Activity.super.onBackPressed();
            }
        });
    }

    /**
     * Toggles the item in the adapter and, if a listener is set, reports the new count; two
     * selected photos send 2 selected.
     */
    public final void selectItem(int position) {
        photoAdapter.toggleSelection(position);
        photoAdapter.getSelectedCount();
        SelectionCountListener listener = selectionListener;
        if (listener != null) {
            listener.onSelectionCountChanged(photoAdapter.getSelectedCount() + " selected");
        }
    }

    /**
     * Clearing the listener first means this and later toggles send no count text until a listener
     * is set again; the full refresh then redraws every row.
     */
    public void resetSelection(int position) {
        selectionListener = null;
        selectItem(position);
        photoAdapter.notifyDataSetChanged();
    }
}
