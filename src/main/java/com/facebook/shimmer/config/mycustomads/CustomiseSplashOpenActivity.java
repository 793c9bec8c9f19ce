package com.facebook.shimmer.config.mycustomads;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.R;
import com.facebook.shimmer.config.a;
import com.facebook.shimmer.config.j;

import seldatix.adconfig.AdConfig;
import seldatix.adconfig.AdData;
import seldatix.annotation.Nullable2;
import seldatix.texts.DimensionUtil;

/**
 * Ad page shown on its own or after CustomiseinterActivity closes. The "datapass" extra decides
 * which listener it notifies when it exits.
 */
public class CustomiseSplashOpenActivity extends AppCompatActivity {

    public String dataPass;


    @Override
    public void onBackPressed() {

              // Counts every exit, because the continue button also goes through this method.
              AdConfig.getInstance(CustomiseSplashOpenActivity.this).clickCount++;

        // Expects the "datapass" extra to be set, since equals is called on it directly. An
        // unmatched value notifies no listener but still finishes.
        if (dataPass.equals("splashclick")) {
            j.a(CustomiseSplashOpenActivity.this).a_4.onSuccess();
        } else if (dataPass.equals("interclick")) {
            a.K0(CustomiseSplashOpenActivity.this).i.onAdClosed();
        } else if (dataPass.equals("backclick")) {
            a.K0(CustomiseSplashOpenActivity.this).a_4.onAdClosed();
        }
        finish();

    }

    @Override
    public void onCreate( @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customise_open);

        dataPass = getIntent().getStringExtra("datapass");

        // One AdData feeds the texts, both images, the media page and the click URL read on each
        // tap.
        final AdData adData = AdConfig.getInstance(this).getAdData(CustomiseSplashOpenActivity.this);

        LinearLayout llcontinueapp = findViewById(R.id.ll_continue_app);

        TextView btncalltoaction = findViewById(R.id.btn_call_to_action);

        TextView txtmyappname = findViewById(R.id.txt_myapp_name);
        TextView txtappname = findViewById(R.id.txt_appname);
        TextView txtcontext = findViewById(R.id.txt_context);
        TextView txtdownload = findViewById(R.id.txt_download);
        TextView txtrate = findViewById(R.id.txt_rate);

        ImageView icad_icon = findViewById(R.id.iv_ad_icon);
        ImageView imyapplogo = findViewById(R.id.iv_myapp_logo);
        WebView mediaView = findViewById(R.id.media_view);

        LinearLayout ll_ad = findViewById(R.id.int_bg);
        ll_ad.setOnClickListener(view -> {

            DimensionUtil.getInstance(this).openUrl(this, adData.getClickUrl());
        });
        txtdownload.setText(adData.getDownloadCount());
        txtmyappname.setText(adData.getTitle());
        txtappname.setText(adData.getTitle());
        txtcontext.setText(adData.getDescription());
        txtrate.setText(adData.getRating());
        btncalltoaction.setText(adData.getCallToAction());

        // Load the ad icon and media
        Glide.with(this).load(adData.getIconUrl()).into(icad_icon);
        // The icon URL goes into both the ad icon and the app logo.
        Glide.with(this).load(adData.getIconUrl()).into(imyapplogo);
        mediaView.setWebViewClient(new WebViewClient());
        mediaView.loadUrl(adData.getMediaUrl());


        // Reuses the back path so the counter and listener call happen once per exit.
        llcontinueapp.setOnClickListener(view -> {
            onBackPressed();
        });
    }
}
