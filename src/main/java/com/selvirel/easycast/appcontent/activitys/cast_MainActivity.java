package com.selvirel.easycast.appcontent.activitys;

import android.content.Intent;
import android.view.View;

import com.selvirel.easycast.ads.interfaces.OnAdCallback;

import seldatix.annotation.NonNull;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.ActivityMainBinding;
import seldatix.listener.DebouncedClickListener;
import seldatix.utils.AppUtils;

/**
 * The main screen after the start screens: start (and cast to TV) opens the TV model choice, how
 * opens the connection guide; rate and privacy as on the start screens.
 */
public class cast_MainActivity extends BaseBindingActivity<ActivityMainBinding> {

    @Override
    public void setupBeforeCreate() {
    }

    @Override
    public void setupViews() {
        showBigMediaNativeAd();
        showBannerAd();

        DebouncedClickListener clickListener = new DebouncedClickListener(500L) {
            @Override
            public void onDebouncedClick(View v) {
                if (v == binding.imgStart || v == binding.casttotv) {
                    openWithAd(cast_SelectYearActivity.class);
                } else if (v == binding.imgHow) {
                    openWithAd(cast_GuideActivity.class);
                } else if (v == binding.imgRate) {
                    AppUtils.rateApp(cast_MainActivity.this);
                } else if (v == binding.imgPrivacy) {
                    AppUtils.openPrivacyPolicy(cast_MainActivity.this);
                } else if (v == binding.imgBack) {
                    onBackPressed();
                }
            }
        };
        binding.imgStart.setOnClickListener(clickListener);
        binding.casttotv.setOnClickListener(clickListener);
        binding.imgHow.setOnClickListener(clickListener);
        binding.imgRate.setOnClickListener(clickListener);
        binding.imgPrivacy.setOnClickListener(clickListener);
        binding.imgBack.setOnClickListener(clickListener);
    }

    private void openWithAd(Class<?> screen) {
        showInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                startActivity(new Intent(cast_MainActivity.this, screen));
            }
        });
    }

    @Override
    public void onBackPressed() {
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_MainActivity.super.onBackPressed();
            }
        });
    }

    @NonNull
    @Override
    public ActivityMainBinding inflateBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }
}
