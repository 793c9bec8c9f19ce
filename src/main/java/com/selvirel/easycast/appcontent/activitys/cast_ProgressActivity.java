/*
 * Plays a timed progress sequence in which four step icons are marked selected and their labels
 * switched to a bold, resized font at fixed delays, and then a next button appears. All delays are
 * posted from setupViews at the same moment, so they count from screen setup and not from one
 * another. Tapping next shows an interstitial and opens cast_AllFunctionActivity once it is
 * dismissed. Back goes through a back interstitial before closing.
 */
package com.selvirel.easycast.appcontent.activitys;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;

import seldatix.annotation.NonNull;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.ProgressActivityBinding;
import seldatix.listener.DebouncedClickListener;
import androidx.core.content.res.ResourcesCompat;

public class cast_ProgressActivity extends BaseBindingActivity<ProgressActivityBinding> {
    public ImageView nextButton,backButton;
    public ImageView image1, image2, image3, image4;
    public LinearLayout fl_adplaceholder;
    @Override
    public void setupBeforeCreate() {

    }

    @Override
    public void setupViews() {
        showDefaultNativeAd();
        showBannerAd();
        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.imgBack);
        image1 = findViewById(R.id.img1);
        image2 = findViewById(R.id.img2);
        image3 = findViewById(R.id.img3);
        image4 = findViewById(R.id.img4);

        // The bold font is loaded once and shared by all four step runnables.
        final Typeface boldTypeface = ResourcesCompat.getFont(this, R.font.nunito_sans_bold);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 7000);

        // Steps are marked done one after another, then the next button appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // At 2000 ms step 1 is marked done, and steps 2, 3 and 4 follow at 4000, 5000 and
                // 7000 ms, so the gaps between steps are 2 s, 1 s and 2 s.
                image1.setSelected(true);
                applyTextStyle(boldTypeface, binding.label1);
            }
        }, 2000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                image2.setSelected(true);
                applyTextStyle(boldTypeface, binding.label2);
            }
        }, 4000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                image3.setSelected(true);
                applyTextStyle(boldTypeface, binding.label3);
            }
        }, 5000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                image4.setSelected(true);
                applyTextStyle(boldTypeface, binding.label4);
            }
        }, 7000);

        // Also due at 7000 ms; messages due at the same time run in the order they were posted to
        // the main looper, so step 4 is marked before the button shows.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nextButton.setVisibility(View.VISIBLE);
            }
        }, 7000);

        // The 2000 ms debounce interval limits repeated taps. The next screen starts only from
        // onAdDismiss, and this activity is not finished, so it stays on the back stack behind it.
        nextButton.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View view) {
                showInterAd(new OnAdCallback() {
                    @Override
                    public void onAdDismiss() {
                        startActivity(new Intent(cast_ProgressActivity.this, cast_AllFunctionActivity.class));
                    }
                });
            }
        });
        backButton.setOnClickListener(new DebouncedClickListener(2000) {
            @Override
            public void onDebouncedClick(View view) {
                onBackPressed();
            }
        });
    }



    /**
     * The activity closes only from the ad's dismiss callback, by calling super directly so this
     * override is not re-entered.
     */
    @Override
    public void onBackPressed() {
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_ProgressActivity.super.onBackPressed();
            }
        });
    }

    @NonNull
    @Override
    public ProgressActivityBinding inflateBinding() {
        return ProgressActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * getDimensionPixelSize already turns the _8ssp dimension into whole pixels, so the size is
     * applied with COMPLEX_UNIT_PX to avoid scaling it a second time.
     */
    public void applyTextStyle(Typeface typeface, TextView textView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._8ssp));
        textView.setTypeface(typeface);
    }
}
