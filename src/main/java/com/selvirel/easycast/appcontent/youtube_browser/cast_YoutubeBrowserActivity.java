/*
 * Hosts a WebView browser on a site chosen by the launching intent's "browser_type" extra, and
 * turns YouTube watch pages and numeric Vimeo video pages into a list of playable streams as the
 * page URL changes. The WebViewClient watches resource loads. When the current page URL differs
 * from the last one seen, or forceReload is set, it clears videoList and starts an asynchronous
 * extraction. The extraction callback fills videoList and calls showVideoList, which opens a
 * bottom sheet whose item clicks pass the chosen stream URL to cast_media_Util.playVideo.
 * setupViews runs bindViews before setupWebView because the WebView clients use the bound views.
 */
package com.selvirel.easycast.appcontent.youtube_browser;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;
import com.selvirel.easycast.appcontent.realcast.cast_media_Util;
import com.selvirel.easycast.appcontent.vimeoextractor.cast_VimeoVideo;

import java.util.ArrayList;
import java.util.Objects;

import at.huber.youtubeExtractor.YouTubeExtractor;
import seldatix.annotation.NonNull;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.ActivityYoutubeBrowserBinding;
import seldatix.dialog.NoResourceDialog;
import seldatix.vimeo.OnVimeoExtractionListener;
import seldatix.vimeo.VimeoExtractor;
import seldatix.youtube.VideoMeta;
import seldatix.youtube.YtFile;

public class cast_YoutubeBrowserActivity extends BaseBindingActivity<ActivityYoutubeBrowserBinding> implements View.OnClickListener {
    /**
     * Static, so it is shared by all instances of this activity. The reload button and the
     * no-resource dialog set it so that the next resource load re-runs extraction even when the
     * URL has not changed, and it is cleared as soon as that load is handled.
     */
    public static Boolean forceReload = false;
    private ImageView backButton, forwardButton, homeButton, premiumButton, connectButton, listButton, reloadButton, youtubeBackButton;
    private WebView webView;
    private String baseUrl;
    private TextView titleView;
    private String browserType;
    private LottieAnimationView animationView;
    private String customUrl;
    private LinearProgressIndicator progressBar;
    public YoutubeBottomSheet listFragment;
    /**
     * Streams found for the current page. It is cleared on every page change and filled by the
     * extractor callbacks, so the bottom sheet and the click positions always refer to the page
     * extracted last.
     */
    public ArrayList<cast_YoutubeDto> videoList = new ArrayList<>();
    /**
     * Position last clicked in the bottom sheet, used to pick the videoList entry passed to
     * playVideo.
     */
    private int selectedIndex = 0;
    /**
     * Vimeo quality keys are tried in this order, so list entries come out as 540p, 240p, 360p,
     * 720p and then 1080p, for whichever keys the video's stream map holds.
     */
    String[] streamQualities = new String[]{"540p", "240p", "360p", "720p", "1080p"};
    /**
     * Vimeo thumbnail keys in order of preference; each stream gets the first of these keys that
     * the video's thumbnail map contains.
     */
    String[] thumbSizes = new String[]{"640", "940", "1280", "base"};

    @NonNull
    @Override
    public ActivityYoutubeBrowserBinding inflateBinding() {
        return ActivityYoutubeBrowserBinding.inflate(getLayoutInflater());
    }

    /**
     * Looks up the toolbar buttons, title, progress bar and WebView, and routes every button click
     * to onClick. It must run before setupWebView, whose clients touch these fields.
     */
    private void bindViews() {
        youtubeBackButton = findViewById(R.id.imv_youtubeBack);
        connectButton = findViewById(R.id.imv_youtubeBrowserConnect);
        premiumButton = findViewById(R.id.imv_youtubeBrowserPremium);
        webView = findViewById(R.id.page);
        listButton = findViewById(R.id.imv_youtubeBrowserList);
        backButton = findViewById(R.id.imv_youtubeBrowserBack);
        forwardButton = findViewById(R.id.imv_youtubeBrowserForward);
        homeButton = findViewById(R.id.imv_youtubeBrowserHome);
        reloadButton = findViewById(R.id.imv_youtubeBrowserReload);
        titleView = findViewById(R.id.tv_youtubeBrowserTitle);

        progressBar = findViewById(R.id.linearProgress);
        // The maximum matches the 0 to 100 progress range reported by
        // WebChromeClient.onProgressChanged.
        progressBar.setMax(100);

        youtubeBackButton.setOnClickListener(this);
        premiumButton.setOnClickListener(this);
        connectButton.setOnClickListener(this);
        listButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        reloadButton.setOnClickListener(this);
    }

    /**
     * Enables JavaScript and DOM storage for the sites being browsed and keeps file URLs from
     * reaching other origins. It then installs the progress client and the extraction client, and
     * finally loads baseUrl.
     */
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
                // Hides the bar once the page reports a full load; any later progress below 100
                // makes it visible again.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, progress);
            }
        });


        webView.setWebViewClient(new WebViewClient() {
            // Read while the client is being built, before baseUrl is loaded, so the first real
            // page URL compares as a change and triggers extraction.
            private String lastUrl = webView.getUrl();

            @Override
            public void onLoadResource(WebView view, String url) {
                // Uses the page URL rather than the resource URL because onLoadResource fires for
                // every image and script the page pulls; the check below lets only the first such
                // load after a page change start extraction. URLs containing "#searching" never
                // count as a change, so they keep the previous list.
                String currentUrl = view.getUrl();
                // Collect playable streams when the page URL changes or a reload was requested
                if ((!currentUrl.equals(lastUrl) && !currentUrl.contains("#searching")) || forceReload) {
                    // The flag is cleared and the URL recorded first, so later resource loads of
                    // the same page fall through until the page changes again.
                    forceReload = false;
                    lastUrl = currentUrl;
                    videoList.clear();
                    listButton.setImageResource(R.drawable.ic_yt_list_empty);
                    updateNavigationIcons();
                    // Snapshot of the page this extraction belongs to; the callbacks compare it
                    // with lastUrl and drop their results if a newer page has replaced it
                    // meanwhile.
                    final String requestUrl = lastUrl;
                    if (lastUrl.contains("https://m.youtube.com/watch?v=")) {
                        currentUrl = currentUrl.replace("https://m.youtube.com/watch?v=", "");
                        String youtubeLink = "http://youtube.com/watch?v=" + currentUrl;
                        new YouTubeExtractor(cast_YoutubeBrowserActivity.this) {
                            @Override
                            public void onExtractionComplete(SparseArray<YtFile> sparseArray, VideoMeta videoMeta) {

                                // A null map means the extractor returned nothing. A stale
                                // requestUrl means a newer page has already cleared the list, so
                                // these results are discarded.
                                if (sparseArray != null && requestUrl.equals(lastUrl)) {
                                    for (Integer integer = 0; integer < sparseArray.size(); integer++) {
                                        YtFile ytFile = sparseArray.get(sparseArray.keyAt(integer));
                                        ytFile.getUrl();
                                        ytFile.getFormat().getHeight();

                                        // Keeps only formats with extension mp4, m3u or m3u8, a
                                        // height of 144, 240, 360, 480, 720 or 1080, and an audio
                                        // bitrate other than -1. For example, a 720-high mp4 with
                                        // bitrate -1 is skipped, while a 360-high mp4 with bitrate
                                        // 96 becomes an entry labelled "360p".
                                        if ((ytFile.getFormat().getExt().equals("mp4") ||
                                                ytFile.getFormat().getExt().equals("m3u") ||
                                                ytFile.getFormat().getExt().equals("m3u8")) &&
                                                (ytFile.getFormat().getHeight() == 144 ||
                                                        ytFile.getFormat().getHeight() == 360 ||
                                                        ytFile.getFormat().getHeight() == 240 ||
                                                        ytFile.getFormat().getHeight() == 720 ||
                                                        ytFile.getFormat().getHeight() == 1080 ||
                                                        ytFile.getFormat().getHeight() == 480) &&
                                                ytFile.getFormat().getAudioBitrate() != -1) {
                                            ytFile.getUrl();
                                            ytFile.getFormat().getAudioBitrate();
                                            Objects.toString(ytFile.getFormat().getCodec());
                                            ytFile.getFormat().getHeight();
                                            // Every entry gets the format label "mp4", including
                                            // m3u and m3u8 streams.
                                            videoList.add(new cast_YoutubeDto(
                                                    videoMeta.getTitle(),
                                                    videoMeta.getThumbUrl(),
                                                    ytFile.getUrl(), ytFile.getFormat().getHeight() + "p", "mp4",
                                                    videoMeta.getVideoLength()));
                                        }
                                    }
                                    // Runs even when no format passed the filter.
                                    showVideoList();
                                }
                            }

                            @Override
                            public void onCancelled(SparseArray<YtFile> ytFiles) {
                                super.onCancelled(ytFiles);
                            }

                            @Override
                            public void onProgressUpdate(Void... values) {
                                super.onProgressUpdate(values);
                            }

                            @Override
                            public void onCancelled() {
                                super.onCancelled();
                            }
                        }.extract(youtubeLink);
                    } else if (lastUrl.contains("https://vimeo.com/")) {
                        String youtubeLink = currentUrl.replace("https://vimeo.com/", "");
                        if (youtubeLink.matches("\\d+")) {
                            VimeoExtractor.getInstance().fetchVideo(youtubeLink, null, new OnVimeoExtractionListener() {
                                // A failure adds nothing, so the list stays empty and keeps the
                                // empty icon set when the page changed.
                                @Override
                                public void onFailure(Throwable throwable) {
                                }

                                @Override
                                public void onSuccess(cast_VimeoVideo video) {
                                    // Same stale-page check as the YouTube callback.
                                    if (!requestUrl.equals(lastUrl)) {
                                        return;
                                    }
                                    // For each available quality, pair it with the first available thumbnail size
                                    for (int i = 0; i < streamQualities.length; i++) {
                                        if (video.getStreams().containsKey(streamQualities[i])) {
                                            for (int j = 0; j < thumbSizes.length; j++) {
                                                if (video.getThumbs().containsKey(thumbSizes[j])) {
                                                    videoList.add(new cast_YoutubeDto(
                                                            video.getTitle(),
                                                            video.getThumbs().get(thumbSizes[j]),
                                                            video.getStreams().get(streamQualities[i]),
                                                            streamQualities[i], "mp4", video.getDuration()));
                                                    // Stops at the first thumbnail key found, so each
                                                    // quality adds at most one entry. For example, a
                                                    // thumbnail map holding "940" and "base" uses "940".
                                                    // A quality for which none of the keys are found
                                                    // adds no entry.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // Called after the loops no matter how many qualities matched.
                                    showVideoList();
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // intent: links are swallowed instead of being loaded
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!request.getUrl().toString().startsWith("intent")) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else {
                    return true;
                }
            }

            // The String overload applies the same intent filter for WebView versions that call
            // this older callback.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("intent")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    return true;
                }
            }
        });

        webView.loadUrl(baseUrl);

    }

    /**
     * Posts its work to the UI thread because the extractor callbacks may arrive on another
     * thread. Each call rebinds the item listener, shows the sheet and hands it videoList only
     * when the sheet is not already attached, and then switches the list icon to the selected
     * drawable when any streams exist.
     */
    public void showVideoList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    listFragment = YoutubeBottomSheet.getInstance();
                    listFragment.setItemListener(new YoutubeBottomSheet.OnItemClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            // The clicked position indexes videoList, the same list given to the
                            // sheet, and that entry's stream URL is passed on for playback.
                            selectedIndex = pos;
                            cast_media_Util.playVideo(cast_YoutubeBrowserActivity.this, videoList.get(selectedIndex).getUrl(), "0", getSupportFragmentManager());
                        }
                    });
                    if (listFragment != null && !listFragment.isAdded()) {
                        listFragment.show(getSupportFragmentManager(), "YoutubeBrowserActivity");
                        listFragment.updateList(videoList);
                    }
                    listButton.setImageResource(videoList.isEmpty() ? R.drawable.ic_yt_list_empty : R.drawable.ic_yt_list_empty_sel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Refreshes the back and forward icons; it is called whenever a new page restarts extraction.
     */
    public void updateNavigationIcons() {
        backButton.setImageResource(webView.canGoBack() ? R.drawable.ic_yt_back : R.drawable.ic_yt_back);
        forwardButton.setImageResource(webView.canGoBack() ? R.drawable.ic_yt_next : R.drawable.ic_yt_next);
    }

    @Override
    public void setupBeforeCreate() {

    }

    @Override
    public void setupViews() {
        bindViews();

        showBannerAd();

        // The "browser_type" extra picks the start page and the title. For "Others", the start
        // page is taken from the "url" extra; any other value leaves baseUrl and the title unset.
        browserType = getIntent().getStringExtra("browser_type");
        customUrl = getIntent().getStringExtra("url");
        if (browserType.equals("youtube")) {
            baseUrl = "https://www.youtube.com/";
            titleView.setText("Youtube Cast");
        } else if (browserType.equals("Instagram")) {
            baseUrl = "https://www.instagram.com/";
            titleView.setText("Instagram Cast");
        } else if (browserType.equals("Facebook")) {
            baseUrl = "https://www.facebook.com/";
            titleView.setText("Facebook Cast");
        } else if (browserType.equals("Twitter")) {
            baseUrl = "https://www.twitter.com/";
            titleView.setText("Twitter Cast");
        } else if (browserType.equals("Others")) {
            baseUrl = customUrl;
            titleView.setText("Others Cast");
        }


        // Runs last because it loads baseUrl, which the branches above set.
        setupWebView();


    }

    @Override
    public void onBackPressed() {
        // The screen closes only when the ad callback reports dismissal, through
        // superOnBackPressed.
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                superOnBackPressed();
            }
        });
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        // Each navigation case sets its own icon to the _sel drawable and the other icons to the
        // plain ones, so only one toolbar button looks highlighted at a time.
        switch (v.getId()) {

            case R.id.imv_youtubeBack:
                onBackPressed();
                break;

            case R.id.imv_youtubeBrowserList:
                backButton.setImageResource(R.drawable.ic_yt_back);
                forwardButton.setImageResource(R.drawable.ic_yt_next);
                homeButton.setImageResource(R.drawable.ic_yt_home);
                listButton.setImageResource(R.drawable.ic_yt_list_empty_sel);
                reloadButton.setImageResource(R.drawable.ic_yt_reload);
                // With no streams, the dialog offers a refresh that sets forceReload, so reloading
                // the same URL re-runs extraction. Otherwise the existing sheet is shown again if
                // it is not attached.
                if (videoList.isEmpty()) {
                    NoResourceDialog noResourceDialog = new NoResourceDialog(this, new NoResourceDialog.RefreshListener() {
                        @Override
                        public void onClick() {
                            forceReload = true;
                            webView.reload();
                        }
                    });
                    noResourceDialog.show();
                } else {
                    if (listFragment != null && !listFragment.isAdded()) {
                        listFragment.show(getSupportFragmentManager(), "YoutubeBrowserActivity");
                    }
                }
                break;

            case R.id.imv_youtubeBrowserBack:
                backButton.setImageResource(R.drawable.ic_yt_back_sel);
                forwardButton.setImageResource(R.drawable.ic_yt_next);
                homeButton.setImageResource(R.drawable.ic_yt_home);
                listButton.setImageResource(R.drawable.ic_yt_list_empty);
                reloadButton.setImageResource(R.drawable.ic_yt_reload);
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;

            case R.id.imv_youtubeBrowserForward:
                backButton.setImageResource(R.drawable.ic_yt_back);
                forwardButton.setImageResource(R.drawable.ic_yt_next_sel);
                homeButton.setImageResource(R.drawable.ic_yt_home);
                listButton.setImageResource(R.drawable.ic_yt_list_empty);
                reloadButton.setImageResource(R.drawable.ic_yt_reload);
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;

            case R.id.imv_youtubeBrowserHome:
                backButton.setImageResource(R.drawable.ic_yt_back);
                forwardButton.setImageResource(R.drawable.ic_yt_next);
                homeButton.setImageResource(R.drawable.ic_yt_home_sel);
                listButton.setImageResource(R.drawable.ic_yt_list_empty);
                reloadButton.setImageResource(R.drawable.ic_yt_reload);
                webView.loadUrl(baseUrl);
                break;

            case R.id.imv_youtubeBrowserConnect:
                // Passes an empty URL with the same "0" argument used for list items.
                cast_media_Util.playVideo(this, "", "0", getSupportFragmentManager());
                break;

            case R.id.imv_youtubeBrowserReload:
                backButton.setImageResource(R.drawable.ic_yt_back);
                forwardButton.setImageResource(R.drawable.ic_yt_next);
                homeButton.setImageResource(R.drawable.ic_yt_home);
                listButton.setImageResource(R.drawable.ic_yt_list_empty);
                reloadButton.setImageResource(R.drawable.ic_yt_reload_sel);
                // Set before the reload so that the first resource load of the reloaded page
                // passes the URL-change check.
                forceReload = true;
                webView.reload();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses the bottom sheet if it is still attached when the activity is destroyed.
        if (listFragment != null && listFragment.isAdded()) {
            listFragment.dismiss();
        }
    }
}
