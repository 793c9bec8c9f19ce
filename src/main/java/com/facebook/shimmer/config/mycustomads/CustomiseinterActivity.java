package com.facebook.shimmer.config.mycustomads;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.R;
import com.facebook.shimmer.config.a;

import java.util.Random;

import seldatix.adconfig.AdConfig;
import seldatix.adconfig.AdData;
import seldatix.annotation.Nullable2;
import seldatix.texts.DimensionUtil;

/**
 * Interstitial ad page with one of two layouts. Back does nothing, so the close controls are the
 * only exit, and they route by the "datapass" extra.
 */
public class CustomiseinterActivity extends AppCompatActivity {

    public String dataPass;
    final public int minVariant = 1;
    final public int variantCount = 3;
    public int variant = minVariant;

    @Override
    public void onBackPressed() {

        // Back navigation is ignored while the ad is shown

    }

    @Override
    public void onCreate( @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // nextInt(3) yields 0 to 2, so variant is 1, 2 or 3.
        variant = new Random().nextInt(variantCount) + minVariant;

        // Must be present, because every close handler calls equals on it.
        dataPass = getIntent().getStringExtra("datapass");

        if (variant == 1) {
            setContentView(R.layout.customise_inter_1_demo);
            bindVariantOne();
        } else if (variant == 2) {
            setContentView(R.layout.customise_inter_2_demo);
            bindVariantTwo();
        } else {
            // Variant 3 reuses layout one, so layout one is shown about two times in three.
            setContentView(R.layout.customise_inter_1_demo);
            bindVariantOne();
        }
    }

    // ---------------- Variant 1 Layout ----------------
    public void bindVariantOne() {

        // AdData is read once here. The background click handler reuses it, so the URL is the one
        // current at bind time.
        final AdData adData = AdConfig.getInstance(CustomiseinterActivity.this).getAdData(CustomiseinterActivity.this);

        CardView closeBtn = findViewById(R.id.adPersonalCloseBtn);
        LinearLayout llCloseInstallBtnsCenter = findViewById(R.id.adPersonalLlCloseInstallBtnsCenter);
        FrameLayout imgClose = findViewById(R.id.ImgClose);

        TextView adPersonalTvDesc = findViewById(R.id.tv_desc);
        TextView adPersonalTvTitle = findViewById(R.id.tv_title);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        CardView callToActionTv = findViewById(R.id.native_ad_call_to_action);
        TextView tvNameButton = findViewById(R.id.tv_name_button);
        TextView campaignTv = findViewById(R.id.txt_download);
        TextView tvRating = findViewById(R.id.txt_rate);
        RatingBar adPersonalRatingBar = findViewById(R.id.ad_stars);

        ImageView nativeAdIcon = findViewById(R.id.native_ad_icon);
        WebView nativeAdMedia = findViewById(R.id.native_ad_media);

        RelativeLayout intBg = findViewById(R.id.int_bg);

        adPersonalTvDesc.setText(adData.getDescription());
        adPersonalTvTitle.setText(adData.getTitle());
        campaignTv.setText(adData.getDownloadCount());
        nativeAdTitle.setText(adData.getTitle());
        tvNameButton.setText(adData.getCallToAction());
        tvRating.setText(adData.getRating());

        adPersonalRatingBar.setNumStars(5);
        // getRating() must hold a decimal number, or parseFloat throws NumberFormatException and
        // the page fails to open. The same string is also shown as text.
        adPersonalRatingBar.setRating(Float.parseFloat(adData.getRating()));

        Glide.with(this).load(adData.getIconUrl()).into(nativeAdIcon);
        nativeAdMedia.setWebViewClient(new WebViewClient());
        nativeAdMedia.loadUrl(adData.getMediaUrl());

        // Both controls start hidden. In this layout only llCloseInstallBtnsCenter is revealed
        // after the delay, and imgClose stays invisible.
        imgClose.setVisibility(View.INVISIBLE);
        llCloseInstallBtnsCenter.setVisibility(View.INVISIBLE);

        // Show close button after delay
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // clickCount rises once per display when the controls appear after 3000 ms (3 s),
                // whether or not the user then closes.
                AdConfig.getInstance(CustomiseinterActivity.this).clickCount++;
                llCloseInstallBtnsCenter.setVisibility(View.VISIBLE);
            }
        }, 3000);


        // "interclickboth" and "interclickbothback" chain into CustomiseSplashOpenActivity with
        // "interclick" or "backclick". That page then makes the listener call on its own exit
        // instead of this one.
        closeBtn.setOnClickListener(view -> {
            if (dataPass.equals("interclick")) {
                a.K0(CustomiseinterActivity.this).i.onAdClosed();
            }
            else if (dataPass.equals("backclick")) {
                a.K0(CustomiseinterActivity.this).a_4.onAdClosed();
            }
            else if(dataPass.equals("interclickboth")){
                Intent i = new Intent(CustomiseinterActivity.this, CustomiseSplashOpenActivity.class);
                i.putExtra("datapass", "interclick");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
            else if(dataPass.equals("interclickbothback")){
                Intent i = new Intent(CustomiseinterActivity.this, CustomiseSplashOpenActivity.class);
                i.putExtra("datapass", "backclick");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
            // Finishes in every case, including an unmatched value that notifies nothing.
            finish();
        });

        // Same routing as closeBtn. The two handlers must be kept in step.
        imgClose.setOnClickListener(view -> {
            if (dataPass.equals("interclick")) {
                a.K0(CustomiseinterActivity.this).i.onAdClosed();
            }
            else if (dataPass.equals("backclick")) {
                a.K0(CustomiseinterActivity.this).a_4.onAdClosed();
            }
            else if(dataPass.equals("interclickboth")){
                Intent i = new Intent(CustomiseinterActivity.this, CustomiseSplashOpenActivity.class);
                i.putExtra("datapass", "interclick");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
            else if(dataPass.equals("interclickbothback")){
                Intent i = new Intent(CustomiseinterActivity.this, CustomiseSplashOpenActivity.class);
                i.putExtra("datapass", "backclick");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
            finish();
        });



        // Opens the click URL and leaves this page open.
        intBg.setOnClickListener(view -> {
            DimensionUtil.getInstance(this).openUrl(this, adData.getClickUrl());
        });

    }

    // ---------------- Variant 2 Layout ----------------
    public void bindVariantTwo() {

        // Same bindings as layout one. Only the control revealed after the delay differs.
        final AdData adData = AdConfig.getInstance(CustomiseinterActivity.this).getAdData(CustomiseinterActivity.this);

        CardView closeBtn = findViewById(R.id.adPersonalCloseBtn);
        LinearLayout llCloseInstallBtnsCenter = findViewById(R.id.adPersonalLlCloseInstallBtnsCenter);
        FrameLayout imgClose = findViewById(R.id.ImgClose);

        TextView adPersonalTvDesc = findViewById(R.id.tv_desc);
        TextView adPersonalTvTitle = findViewById(R.id.tv_title);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        CardView callToActionTv = findViewById(R.id.native_ad_call_to_action);
        TextView tvNameButton = findViewById(R.id.tv_name_button);
        TextView campaignTv = findViewById(R.id.txt_download);
        TextView tvRating = findViewById(R.id.txt_rate);
        RatingBar adPersonalRatingBar = findViewById(R.id.ad_stars);

        ImageView nativeAdIcon = findViewById(R.id.native_ad_icon);
        WebView nativeAdMedia = findViewById(R.id.native_ad_media);

        RelativeLayout intBg = findViewById(R.id.int_bg);

        adPersonalTvDesc.setText(adData.getDescription());
        adPersonalTvTitle.setText(adData.getTitle());
        campaignTv.setText(adData.getDownloadCount());
        nativeAdTitle.setText(adData.getTitle());
        tvNameButton.setText(adData.getCallToAction());
        tvRating.setText(adData.getRating());

        adPersonalRatingBar.setNumStars(5);
        adPersonalRatingBar.setRating(Float.parseFloat(adData.getRating()));

        Glide.with(this).load(adData.getIconUrl()).into(nativeAdIcon);
        nativeAdMedia.setWebViewClient(new WebViewClient());
        nativeAdMedia.loadUrl(adData.getMediaUrl());

        // Here only imgClose is hidden and later revealed. llCloseInstallBtnsCenter keeps whatever
        // visibility the layout gives it.
        imgClose.setVisibility(View.INVISIBLE);

        // Show close button after delay
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same counting rule as layout one: one increment when the control appears.
                AdConfig.getInstance(CustomiseinterActivity.this).clickCount++;
                imgClose.setVisibility(View.VISIBLE);
            }
        }, 3000);

        // Routing matches layout one. A change to one close handler must be copied to all four.
        closeBtn.setOnClickListener(view -> {
            if (dataPass.equals("interclick")) {
                a.K0(CustomiseinterActivity.this).i.onAdClosed();
            }
            else if (dataPass.equals("backclick")) {
                a.K0(CustomiseinterActivity.this).a_4.onAdClosed();
            }
            else if(dataPass.equals("interclickboth")){
                Intent i = new Intent(CustomiseinterActivity.this, CustomiseSplashOpenActivity.class);
                i.putExtra("datapass", "interclick");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
            else if(dataPass.equals("interclickbothback")){
                Intent i = new Intent(CustomiseinterActivity.this, CustomiseSplashOpenActivity.class);
                i.putExtra("datapass", "backclick");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
            finish();
        });

        imgClose.setOnClickListener(view -> {
            if (dataPass.equals("interclick")) {
                a.K0(CustomiseinterActivity.this).i.onAdClosed();
            }
            else if (dataPass.equals("backclick")) {
                a.K0(CustomiseinterActivity.this).a_4.onAdClosed();
            }
            else if(dataPass.equals("interclickboth")){
                Intent i = new Intent(CustomiseinterActivity.this, CustomiseSplashOpenActivity.class);
                i.putExtra("datapass", "interclick");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
            else if(dataPass.equals("interclickbothback")){
                Intent i = new Intent(CustomiseinterActivity.this, CustomiseSplashOpenActivity.class);
                i.putExtra("datapass", "backclick");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
            finish();
        });



        intBg.setOnClickListener(view -> {
            DimensionUtil.getInstance(this).openUrl(this, adData.getClickUrl());
        });


    }
}
