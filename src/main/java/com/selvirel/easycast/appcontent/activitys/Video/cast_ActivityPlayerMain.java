/*
 * Shows the device's video folders in a one-column list and keeps that list current. Each load
 * runs a FolderLoadTask, which asks a VideoFileManager for the folders on a background thread.
 * Back on the main thread it either fills the shared static adapter or swaps the list for the
 * no-data view, then stops the refresh spinner. Loads start from onResume, the refresh button and
 * swipe-to-refresh, so the views, adapter and manager that setupViews creates must exist before
 * any load runs. Leaving the screen waits for an interstitial ad to be dismissed.
 */
package com.selvirel.easycast.appcontent.activitys.Video;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.model.cast_ModelFolder;

import java.util.ArrayList;
import java.util.List;

import seldatix.adapters.FolderListAdapter;
import seldatix.annotation.NonNull;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.CastPlayerActivityMainPlayerBinding;
import seldatix.listener.DebouncedClickListener;
import seldatix.video.VideoFileManager;

public class cast_ActivityPlayerMain extends BaseBindingActivity<CastPlayerActivityMainPlayerBinding> {
    /**
     * Static, so the span lookup and FolderLoadTask reach it through the class; each setupViews
     * call replaces it with an adapter bound to the newest activity.
     */
    public static FolderListAdapter folderAdapter;
    public static ArrayList<cast_ModelFolder> folderList;
    public ImageView backButton;
    public ImageView refreshButton;
    public RecyclerView folderRecycler;
    public SwipeRefreshLayout swipeRefresh;
    public VideoFileManager folderDataSource;

    @Override
    public void setupBeforeCreate() {
    }

    @Override
    public void setupViews() {
        showBannerAd();
        this.refreshButton = findViewById(R.id.imgRefresh);
        ImageView backView = findViewById(R.id.imgBack);
        this.backButton = backView;
        // Routes through onBackPressed so the toolbar button and the system back key share the
        // same ad gate.
        backView.setOnClickListener(new DebouncedClickListener(500L) {
            @Override
            public void onDebouncedClick(View view) {
                cast_ActivityPlayerMain.this.onBackPressed();
            }
        });
        // Each accepted click starts another folder scan, so this listener is given a longer
        // interval (2000 ms) than the back button (500 ms).
        this.refreshButton.setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            public void onDebouncedClick(View view) {
                new FolderLoadTask().execute(new String[0]);
            }
        });
        this.folderRecycler = findViewById(R.id.rvFolderList);
        this.swipeRefresh = findViewById(R.id.refreshLayout);
        folderAdapter = new FolderListAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // Every position takes one span of a one-span grid, so the grid lays out as a plain
        // vertical list whatever the item's view type.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                cast_ActivityPlayerMain.folderAdapter.getItemViewType(position);
                return 1;
            }
        });
        cast_ActivityPlayerMain.this.folderRecycler.setLayoutManager(layoutManager);
        cast_ActivityPlayerMain.this.folderRecycler.setAdapter(cast_ActivityPlayerMain.folderAdapter);
        this.folderDataSource = new VideoFileManager(this);
        // The spinner stays on from setup until the first FolderLoadTask's onPostExecute turns it
        // off.
        cast_ActivityPlayerMain.this.swipeRefresh.setRefreshing(true);
        cast_ActivityPlayerMain.this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new FolderLoadTask().execute(new String[0]);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The real back navigation through super runs only inside onAdDismiss, so the activity
        // stays open until the ad callback fires.
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_ActivityPlayerMain.super.onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans on every resume, so returning from another screen refreshes the folders; the
        // first resume also does the initial load.
        new FolderLoadTask().execute(new String[0]);
    }

    @NonNull
    @Override
    public CastPlayerActivityMainPlayerBinding inflateBinding() {
        return CastPlayerActivityMainPlayerBinding.inflate(getLayoutInflater());
    }

    /**
     * Calls getFolders off the main thread and applies the result on it. Because it is started
     * with execute, tasks queue on AsyncTask's shared serial executor and run one at a time.
     */
    public class FolderLoadTask extends AsyncTask<String, String, List<cast_ModelFolder>> {

        @Override
        public List<cast_ModelFolder> doInBackground(String... params) {
            return cast_ActivityPlayerMain.this.folderDataSource.getFolders();
        }

        @Override
        public void onPostExecute(List<cast_ModelFolder> list) {
            super.onPostExecute(list);
            // An empty result hides the list but leaves the adapter's earlier items in place. For
            // example, if a rescan finds 0 folders after 3 were shown, those 3 rows stay in the
            // adapter behind the no-data view.
            if (list.size() != 0) {
                cast_ActivityPlayerMain.folderAdapter.setFolders(list);
                cast_ActivityPlayerMain.this.folderRecycler.setVisibility(View.VISIBLE);
                cast_ActivityPlayerMain.this.findViewById(R.id.no_data_fround).setVisibility(View.GONE);
            } else {
                cast_ActivityPlayerMain.this.folderRecycler.setVisibility(View.GONE);
                cast_ActivityPlayerMain.this.findViewById(R.id.no_data_fround).setVisibility(View.VISIBLE);
            }
            // Runs in both branches, so a spinner started in setupViews or by a swipe always
            // stops.
            cast_ActivityPlayerMain.this.swipeRefresh.setRefreshing(false);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }
}
