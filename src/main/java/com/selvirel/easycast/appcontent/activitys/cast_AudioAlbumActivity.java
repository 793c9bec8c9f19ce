/*
 * Shows the device's audio albums in a one-column grid, with a refresh button and back navigation
 * gated by an interstitial ad. setupViews starts a LoadAlbumsTask at once and again on each
 * refresh tap. Its onPostExecute builds a new AlbumListAdapter filled from
 * AlbumRepository.getAlbums on the main thread, then either shows the empty-state view or attaches
 * the adapter and layout manager to the recycler.
 */
package com.selvirel.easycast.appcontent.activitys;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;

import seldatix.adapters.AlbumListAdapter;
import seldatix.annotation.NonNull;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.CastActivityAudioAlbumBinding;
import seldatix.listener.DebouncedClickListener;
import seldatix.repository.AlbumRepository;

public class cast_AudioAlbumActivity extends BaseBindingActivity<CastActivityAudioAlbumBinding>{
    public ImageView refreshImage;
    public ImageView backImage;
    public AlbumListAdapter albumAdapter;
    public RecyclerView albumRecycler;
    public TextView nameText;
    @Override
    public void setupBeforeCreate() {
    }
    @NonNull
    @Override
    public CastActivityAudioAlbumBinding inflateBinding() {
        return CastActivityAudioAlbumBinding.inflate(getLayoutInflater());
    }
    @Override
    public void setupViews() {
        showBannerAd();
        refreshImage = findViewById(R.id.imgRefresh);
        backImage = findViewById(R.id.imgBack);
        nameText = findViewById(R.id.name_text);
        backImage.setOnClickListener(new DebouncedClickListener(500L) {
            public void onDebouncedClick(View v) {
                onBackPressed();
            }
        });
        refreshImage.setOnClickListener(new DebouncedClickListener(2000L) {
            public void onDebouncedClick(View v) {
                // A new task per tap, since an AsyncTask instance can be executed only once.
                new LoadAlbumsTask().execute(new String[]{""});
            }
        });
        albumRecycler = findViewById(R.id.recyclerAlbum);
        // albumRecycler is looked up before this first load because onPostExecute uses it.
        new LoadAlbumsTask().execute(new String[]{""});
    }

    @Override
    public void onBackPressed() {
        // Back navigation waits for the back interstitial to be dismissed, then calls the
        // superclass method directly so this override does not run again.
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_AudioAlbumActivity.super.onBackPressed();
            }
        });
    }

    public class LoadAlbumsTask extends AsyncTask<String, Void, String> {
        public LoadAlbumsTask() {
        }

        @Override
        public String doInBackground(String... strings) {
            if (cast_AudioAlbumActivity.this == null) {
                return "Executed";
            }
            cast_AudioAlbumActivity filterActivity = cast_AudioAlbumActivity.this;
            filterActivity.albumAdapter = new AlbumListAdapter(cast_AudioAlbumActivity.this);
            return "Executed";
        }

        /**
         * Runs on the main thread, which is also where the album query happens. When the list is
         * empty it shows the no-data view and returns before touching the recycler, so an adapter
         * attached by an earlier load stays attached.
         */
        @Override
        public void onPostExecute(String result) {
            cast_AudioAlbumActivity.this.albumAdapter = new AlbumListAdapter(cast_AudioAlbumActivity.this);
            cast_AudioAlbumActivity.this.albumAdapter.setAlbums(AlbumRepository.getAlbums(cast_AudioAlbumActivity.this));
            if (cast_AudioAlbumActivity.this.albumAdapter.getItemCount() == 0) {
                findViewById(R.id.no_data_fround).setVisibility(View.VISIBLE);
                return;
            }
            findViewById(R.id.no_data_fround).setVisibility(View.GONE);
            albumRecycler.setAdapter(albumAdapter);
            // A span count of 1 with every item spanning 1 gives a single column; the
            // getItemViewType result is discarded and does not change the size.
            final GridLayoutManager glm = new GridLayoutManager(cast_AudioAlbumActivity.this, 1);
            glm.setSpanSizeLookup((new GridLayoutManager.SpanSizeLookup() {
                public int getSpanSize(int position) {
                    cast_AudioAlbumActivity.this.albumAdapter.getItemViewType(position);
                    return 1;
                }
            }));
            albumRecycler.setLayoutManager(glm);
            albumRecycler.setNestedScrollingEnabled(false);
        }
    }
}
