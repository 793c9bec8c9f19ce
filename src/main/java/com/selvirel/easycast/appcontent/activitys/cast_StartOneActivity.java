/*
 * Drives a repeating sequence of start screens keyed on the static counter
 * AppUtils.startScreenCount, which the splash resets to 0. On each creation, inflateBinding picks
 * one of four layouts from the counter. setupViews then wires either five image buttons (when the
 * counter equals startScreenRepeat) or four text buttons, records the counter in layoutCount and
 * increments it. On a four-button screen, Start opens a new instance of this activity after an
 * interstitial, so the counter climbs until the five-button screen appears, where Start opens the
 * main screen. Back decrements the counter, except on the first screen, where it shows a thank-you
 * sheet.
 */
package com.selvirel.easycast.appcontent.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;

import seldatix.annotation.NonNull;
import seldatix.base.BaseBindingActivity;
import seldatix.base.ThankYouBottomSheetFragment;
import seldatix.binding.ActivityStartFourBinding;
import seldatix.binding.ActivityStartOneBinding;
import seldatix.binding.ActivityStartTwoBinding;
import seldatix.binding.StartThreeBinding;
import seldatix.utils.AppUtils;
import seldatix.utils.SingleClickListener;
import seldatix.viewbinding.ViewBinding;

public class cast_StartOneActivity extends BaseBindingActivity<ViewBinding> {

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;

    /**
     * Bundle key under which layoutCount is saved, that is, the counter value this instance was
     * built with.
     */
    private static final String KEY_LAYOUT_COUNT = "start_screen_layout_count";
    private int layoutCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A recreated screen keeps the count it was first set up with
        if (savedInstanceState != null) {
            // The saved value is the pre-increment count, so restoring it before super.onCreate
            // lets a recreated instance pick the same layout. If setupViews runs again, it
            // increments once more; for example, a saved 2 becomes 3 again.
            AppUtils.startScreenCount = savedInstanceState.getInt(KEY_LAYOUT_COUNT, AppUtils.startScreenCount);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT_COUNT, layoutCount);
    }

    @Override
    public void setupBeforeCreate() {
    }

    @Override
    public void setupViews() {

        // Reads the same counter value that inflateBinding used. The five-button wiring therefore
        // pairs with the StartOne layout, and the four-button wiring with the other three layouts.
        if (AppUtils.startScreenCount == AppUtils.startScreenRepeat) {
            setupIconButtons();
        } else {
            setupFourIconButtons();
        }
        // With startScreenRepeat 3 and the splash reset to 0, successive screens read 0, 1, 2 and
        // 3, giving the layouts StartTwo, StartThree, StartFour, then StartOne with five buttons.
        // After this line the counter stays one ahead of layoutCount.
        layoutCount = AppUtils.startScreenCount;
        AppUtils.startScreenCount++;


    }

    public final void openMainActivity() {
        showInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                startActivity(new Intent(cast_StartOneActivity.this, cast_MainActivity.class));
            }
        });
    }

    /**
     * This instance is not finished here, so a back step from the new screen can return to it.
     */
    public final void restartStartOneActivity() {
        showInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                startActivity(new Intent(cast_StartOneActivity.this, cast_StartOneActivity.class));
            }
        });
    }

    public void showInterstitialAd() {
        showInterAd(() -> {
        });
    }

    /**
     * Navigate back normally
     */
    private void navigateBackStep() {
        // Calls the framework's back handling directly. Going through this class's onBackPressed
        // would decrement the counter again and show another ad.
        super.onBackPressed();
    }

    public final void setupIconButtons() {
        // Load ads
        showBigMediaNativeAd();
        showBannerAd();

        // Initialize preferences
        preferences = getSharedPreferences("qrcodeOption", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        // Initialize UI components
        ImageView imgStart = findViewById(R.id.img_start);
        ImageView imgRate = findViewById(R.id.img_rate);
        ImageView imgPrivacy = findViewById(R.id.img_privacy);
        ImageView imgShare = findViewById(R.id.img_share);
        ImageView imgPremium = findViewById(R.id.img_premium);

        // Set single click listener
        SingleClickListener clickListener = new SingleClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                if (v.getId() == R.id.img_start) {
                    openMainActivity();
                } else if (v.getId() == R.id.img_rate) {
                    AppUtils.rateApp(cast_StartOneActivity.this);
                } else if (v.getId() == R.id.img_privacy) {
                    AppUtils.openPrivacyPolicy(cast_StartOneActivity.this);
                } else if (v.getId() == R.id.img_share) {
                    AppUtils.shareApp(cast_StartOneActivity.this);
                } else if (v.getId() == R.id.img_premium) {
                    // Premium only shows an interstitial; its empty callback means no screen
                    // follows.
                    showInterstitialAd();
                }
            }
        };

        imgStart.setOnClickListener(clickListener);
        imgRate.setOnClickListener(clickListener);
        imgPrivacy.setOnClickListener(clickListener);
        imgShare.setOnClickListener(clickListener);
        imgPremium.setOnClickListener(clickListener);
    }

    public final void setupFourIconButtons() {
        // Load ads
        showBigMediaNativeAd();
        showBannerAd();

        // Initialize preferences
        preferences = getSharedPreferences("qrcodeOption", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        // Initialize UI components
        TextView imgStart = findViewById(R.id.img_start);
        TextView imgRate = findViewById(R.id.img_rate);
        TextView imgPrivacy = findViewById(R.id.img_privacy);
        TextView imgShare = findViewById(R.id.img_share);

        // Set single click listener
        SingleClickListener clickListener = new SingleClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                if (v.getId() == R.id.img_start) {
                    restartStartOneActivity();
                } else if (v.getId() == R.id.img_rate) {
                    AppUtils.rateApp(cast_StartOneActivity.this);
                } else if (v.getId() == R.id.img_share) {
                    AppUtils.shareApp(cast_StartOneActivity.this);
                } else if (v.getId() == R.id.img_privacy) {
                    AppUtils.openPrivacyPolicy(cast_StartOneActivity.this);
                }
            }
        };

        imgStart.setOnClickListener(clickListener);
        imgRate.setOnClickListener(clickListener);
        imgPrivacy.setOnClickListener(clickListener);
        imgShare.setOnClickListener(clickListener);
    }

    public void showThankYouSheet() {
        ThankYouBottomSheetFragment.newInstance().show(getSupportFragmentManager(), "ThankYouBottomSheetFrag");
    }

    @Override
    public void onBackPressed() {
        // Step back through the start screens; on the first one show the thank-you sheet
        if (AppUtils.startScreenCount != 1) {
            AppUtils.startScreenCount--;
            showBackInterAd(() -> navigateBackStep());
        } else {
            showThankYouSheet();
        }
    }

    @NonNull
    @Override
    public ViewBinding inflateBinding() {
        // Pick the layout variant from the start screen counter
        if (AppUtils.startScreenCount == AppUtils.startScreenRepeat) {
            return ActivityStartOneBinding.inflate(getLayoutInflater());
        } else if (AppUtils.startScreenCount % 3 == 0) {
            return ActivityStartTwoBinding.inflate(getLayoutInflater());
        } else if (AppUtils.startScreenCount % 3 == 1) {
            return StartThreeBinding.inflate(getLayoutInflater());
        } else if (AppUtils.startScreenCount % 3 == 2) {
            return ActivityStartFourBinding.inflate(getLayoutInflater());
        }
        // Default fallback
        return ActivityStartOneBinding.inflate(getLayoutInflater());

    }

}
