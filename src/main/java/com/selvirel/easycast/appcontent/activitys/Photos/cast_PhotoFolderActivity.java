/*
 * Builds a list of image folders from the device media store and shows them as a one-column list.
 * A background task groups every image row by its bucket name into cast_photoModel entries.
 * Because rows arrive sorted by date taken, newest first, the first image seen becomes each
 * folder's cover. The result lives in the static photoFolders list, which other screens read once
 * this one has loaded it. Loads start from the refresh button or a swipe; the isRefreshing flag
 * stops the button from starting another load while a swipe refresh is still being cleared.
 */
package com.selvirel.easycast.appcontent.activitys.Photos;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.model.cast_photoModel;

import java.util.ArrayList;

import seldatix.adapters.PhotoAlbumAdapter;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.PhotoFolderActivityBinding;
import androidx.annotation.NonNull;
import seldatix.listener.SafeClickListener;

public class cast_PhotoFolderActivity extends BaseBindingActivity<PhotoFolderActivityBinding> {

    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Scratch flag for the folder search in queryPhotoFolders, reset after each load finishes.
     */
    public boolean folderFound;
    /**
     * Set only by a swipe refresh and cleared one second after that load's result is shown.
     */
    public boolean isRefreshing = false;

    /**
     * Static so other screens can index into the same folder list; every load clears and refills
     * it.
     */
    public static ArrayList<cast_photoModel> photoFolders = new ArrayList<>();
    public PhotoAlbumAdapter photoAdapter;

    public ImageView refreshButton;
    public TextView nameText;
    public ImageView backButton;

    @Override
    public void setupBeforeCreate() {

    }


    @Override
    public void setupViews() {
        showBannerAd();
        refreshButton = findViewById(R.id.imgRefresh);
        backButton = findViewById(R.id.imgBack);
        nameText = findViewById(R.id.name_text);
        backButton.setOnClickListener(new SafeClickListener(500) {
            @Override
            public void onSafeClick(View v) {
                onBackPressed();
            }
        });
        refreshButton.setOnClickListener(new SafeClickListener(2000) {
            @Override
            public void onSafeClick(View v) {
                // Ignored while a swipe refresh is still pending, so the two triggers do not start
                // overlapping loads.
                if (!isRefreshing) {
                    loadPhotos();
                }
            }
        });
        recyclerView = findViewById(R.id.album_recyclerview);
        swipeRefreshLayout = findViewById(R.id.swipe_ref);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefreshing = true;
                loadPhotos();
            }
        });
        loadPhotos();
    }


    @Override
    @NonNull
    public PhotoFolderActivityBinding inflateBinding() {
        return PhotoFolderActivityBinding.inflate(getLayoutInflater());
    }

    public final void loadPhotos() {
        new LoadPhotosTask().execute();
    }

    /**
     * Runs on the background thread. Each cursor row is matched against the folders found so far
     * by bucket name; a match appends the row's path, otherwise a new folder entry is created.
     */
    public ArrayList<cast_photoModel> queryPhotoFolders() {
        int counter = 0;
        try {
            // Clearing first means a reload rebuilds the list instead of appending duplicate
            // folders.
            photoFolders.clear();
            // Only the file path and bucket name are read; sorting by datetaken DESC makes the
            // first image met in each folder its newest.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "bucket_display_name"}, null, null, "datetaken DESC");
            int idx1 = cursor.getColumnIndexOrThrow("_data");
            int idx4 = cursor.getColumnIndexOrThrow("bucket_display_name");
            while (cursor.moveToNext()) {
                String img_path = cursor.getString(idx1);
                // Look for an existing entry with the same bucket (folder) name
                int folderIndex = 0;
                folderFound = false;
                // Linear search over the folders found so far: with three folders and a row from
                // the second, the loop stops at index 1 and counter becomes 1.
                while (true) {
                    if (folderIndex >= photoFolders.size()) break;
                    if (TextUtils.equals(photoFolders.get(folderIndex).getImg_folderName(), cursor.getString(idx4))) {
                        folderFound = true;
                        counter = folderIndex;
                        break;
                    } else {
                        folderFound = false;
                    }
                    folderIndex++;
                }
                if (folderFound) {
                    // The folder's path list is copied, extended with the new path and set back on
                    // the model.
                    ArrayList<String> photos = new ArrayList<>();
                    photos.addAll((photoFolders.get(counter)).getPhoto_path());
                    photos.add(img_path);
                    photoFolders.get(counter).setPhoto_path(photos);
                } else {
                    ArrayList<String> photosNew = new ArrayList<>();
                    photosNew.add(img_path);
                    // The name is the text after the last slash, e.g. /sdcard/DCIM/Camera/a.jpg
                    // gives a.jpg; a path with no slash gives an empty name.
                    int idx6 = img_path.lastIndexOf('/');
                    String vidName = (idx6 != -1) ? img_path.substring(idx6 + 1) : "";
                    cast_photoModel photoFolder = new cast_photoModel();
                    photoFolder.setImg_folderName(cursor.getString(idx4));
                    photoFolder.setPhoto_path(photosNew);
                    photoFolder.setPhoto(img_path);
                    photoFolder.setVid_name(vidName);
                    photoFolders.add(photoFolder);
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return photoFolders;
    }

    @Override
    public void onBackPressed() {
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_PhotoFolderActivity.super.onBackPressed();
            }
        });
    }

    public class LoadPhotosTask extends AsyncTask<Void, Void, ArrayList<cast_photoModel>> {
        @Override
        public ArrayList<cast_photoModel> doInBackground(Void... voids) {
            ArrayList<cast_photoModel> photos = queryPhotoFolders();
            // queryPhotoFolders returns the static list itself, so this assignment keeps the same
            // object.
            photoFolders = photos;
            return photos;
        }


        @Override
        public void onPostExecute(ArrayList<cast_photoModel> result) {
            super.onPostExecute(result);

            // Check if the result is valid and update the RecyclerView.
            if (result != null && result.size() > 0) {
                photoAdapter = new PhotoAlbumAdapter(cast_PhotoFolderActivity.this, result, 6);
                // A span count of 1 with every item taking one span gives a single-column list.
                gridLayoutManager = new GridLayoutManager(cast_PhotoFolderActivity.this, 1);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        photoAdapter.getItemViewType(position);
                        return 1;
                    }
                });
                recyclerView.setLayoutManager(gridLayoutManager);
                if (photoAdapter.getItemCount() == 0) {
                    cast_PhotoFolderActivity.this.findViewById(R.id.no_data_fround).setVisibility(View.GONE);
                } else {
                    cast_PhotoFolderActivity.this.findViewById(R.id.no_data_fround).setVisibility(View.GONE);
                    recyclerView.setAdapter(photoAdapter);
                }
            }

            // Delay removing the refresh indicator for 1 second.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                    folderFound = false;
                    isRefreshing = false;
                }
            }, 1000); // 1000 milliseconds (1 second) delay.
        }
    }
}
