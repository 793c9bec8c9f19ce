/*
 * Runs a single-choice picker of five image tiles with matching labels, alongside banner and
 * native ads. setupViews wires everything. Each tile's click marks that tile selected, clears the
 * other four, and swaps label styles so exactly one label is large and bold. The Next button reads
 * the five selected flags. If any flag is set, it opens the progress screen only once the
 * interstitial's dismiss callback fires; otherwise it shows a toast. Back, from the button or the
 * system, also waits for a back interstitial to be dismissed before leaving.
 */
package com.selvirel.easycast.appcontent.activitys;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;

import seldatix.annotation.NonNull;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.ActivitySelectYearBinding;
import androidx.core.content.res.ResourcesCompat;
import seldatix.utils.SingleClickListener;

public class cast_SelectYearActivity extends BaseBindingActivity<ActivitySelectYearBinding> implements View.OnClickListener {
    /**
     * These are the five selectable tiles. They stay null until setupViews assigns them, and their
     * selected flags are the only record of the user's choice.
     */
    public ImageView modelImage1;
    public ImageView modelImage2;
    public ImageView modelImage3;
    public ImageView modelImage4;
    public ImageView modelImage5;

    @Override
    public void setupBeforeCreate() {

    }

    @Override
    public void setupViews() {

        showBannerAd();
        showDefaultNativeAd();

        // This listener reads the tile fields only when clicked. Setup has assigned them further
        // down by then, so registering it before the lookups works.
        findViewById(R.id.next).setOnClickListener(new SingleClickListener(2000) {
            @Override
            public void onSingleClick(View view) {
                // None of the five flags is set until a tile is first tapped, so tapping Next on a
                // fresh screen always lands in the toast branch.
                if (modelImage1.isSelected() || modelImage2.isSelected() || modelImage3.isSelected() || modelImage4.isSelected() || modelImage5.isSelected()) {
                    showInterAd(new OnAdCallback() {
                        @Override
                        public void onAdDismiss() {
                            // The progress screen is started inside onAdDismiss, so nothing opens
                            // unless the ad helper calls back. This screen is not finished and
                            // stays beneath the new one.
                            Intent intent = new Intent(cast_SelectYearActivity.this, cast_ProgressActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(cast_SelectYearActivity.this, "Please Select Your Model", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Back is routed through this class's onBackPressed, so it is ad-gated the same way as the
        // system back button.
        findViewById(R.id.imgBack).setOnClickListener(new SingleClickListener(2000) {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });


         modelImage1 = findViewById(R.id.img1);
         modelImage2 = findViewById(R.id.img2);
         modelImage3 = findViewById(R.id.img3);
         modelImage4 = findViewById(R.id.img4);
         modelImage5 = findViewById(R.id.img5);

        // Both typefaces are loaded once here and captured by all five tile listeners, rather than
        // reloaded on each click.
        Typeface boldTypeface = ResourcesCompat.getFont(cast_SelectYearActivity.this, R.font.inter_bold);
        Typeface semiboldTypeface = ResourcesCompat.getFont(cast_SelectYearActivity.this, R.font.inter_semibold);

        // Each tile listener follows the same pattern: select itself, deselect the other four,
        // then enlarge and bold its own label and reset the rest. For example, tapping tile 3
        // leaves only img3 selected and only tv3 bold at the larger size. Tapping the chosen tile
        // again reapplies the same state.
        modelImage1.setOnClickListener(new SingleClickListener(0) {
            @Override
            public void onSingleClick(View view) {
                modelImage1.setSelected(true);
                modelImage2.setSelected(false);
                modelImage3.setSelected(false);
                modelImage4.setSelected(false);
                modelImage5.setSelected(false);

                applySelectedStyle(boldTypeface, binding.tv1);
                applyNormalStyle(semiboldTypeface, binding.tv2);
                applyNormalStyle(semiboldTypeface, binding.tv3);
                applyNormalStyle(semiboldTypeface, binding.tv4);
                applyNormalStyle(semiboldTypeface, binding.tv5);
            }
        });

        modelImage2.setOnClickListener(new SingleClickListener(0) {
            @Override
            public void onSingleClick(View view) {
                modelImage2.setSelected(true);
                modelImage1.setSelected(false);
                modelImage3.setSelected(false);
                modelImage4.setSelected(false);
                modelImage5.setSelected(false);

                applySelectedStyle(boldTypeface, binding.tv2);
                applyNormalStyle(semiboldTypeface, binding.tv1);
                applyNormalStyle(semiboldTypeface, binding.tv3);
                applyNormalStyle(semiboldTypeface, binding.tv4);
                applyNormalStyle(semiboldTypeface, binding.tv5);
            }
        });

        modelImage3.setOnClickListener(new SingleClickListener(0) {
            @Override
            public void onSingleClick(View view) {
                modelImage3.setSelected(true);
                modelImage2.setSelected(false);
                modelImage1.setSelected(false);
                modelImage4.setSelected(false);
                modelImage5.setSelected(false);

                applySelectedStyle(boldTypeface, binding.tv3);
                applyNormalStyle(semiboldTypeface, binding.tv2);
                applyNormalStyle(semiboldTypeface, binding.tv1);
                applyNormalStyle(semiboldTypeface, binding.tv4);
                applyNormalStyle(semiboldTypeface, binding.tv5);
            }
        });

        modelImage4.setOnClickListener(new SingleClickListener(0) {
            @Override
            public void onSingleClick(View view) {
                modelImage4.setSelected(true);
                modelImage2.setSelected(false);
                modelImage3.setSelected(false);
                modelImage1.setSelected(false);
                modelImage5.setSelected(false);

                applySelectedStyle(boldTypeface, binding.tv4);
                applyNormalStyle(semiboldTypeface, binding.tv2);
                applyNormalStyle(semiboldTypeface, binding.tv3);
                applyNormalStyle(semiboldTypeface, binding.tv1);
                applyNormalStyle(semiboldTypeface, binding.tv5);
            }
        });

        modelImage5.setOnClickListener(new SingleClickListener(0) {
            @Override
            public void onSingleClick(View view) {
                modelImage5.setSelected(true);
                modelImage2.setSelected(false);
                modelImage3.setSelected(false);
                modelImage4.setSelected(false);
                modelImage1.setSelected(false);

                applySelectedStyle(boldTypeface, binding.tv5);
                applyNormalStyle(semiboldTypeface, binding.tv2);
                applyNormalStyle(semiboldTypeface, binding.tv3);
                applyNormalStyle(semiboldTypeface, binding.tv4);
                applyNormalStyle(semiboldTypeface, binding.tv1);
            }
        });

    }

    @NonNull
    @Override
    public ActivitySelectYearBinding inflateBinding() {
        return ActivitySelectYearBinding.inflate(getLayoutInflater());
    }
    /**
     * Sets the unselected look. getDimensionPixelSize already converts the dimension to pixels,
     * which is why the size is passed with COMPLEX_UNIT_PX rather than being scaled again.
     */
    public void applyNormalStyle(Typeface typeface, TextView tv) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._6ssp));
        tv.setTypeface(typeface);
    }

    /**
     * Same as applyNormalStyle but with the larger dimension resource, so the two states differ
     * only in size and in the typeface passed in.
     */
    public void applySelectedStyle(Typeface typeface, TextView tv) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._9ssp));
        tv.setTypeface(typeface);
    }

    @Override
    public void onBackPressed() {
        // The real back navigation runs through super only from onAdDismiss. Calling onBackPressed
        // there instead would loop back into this override.
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_SelectYearActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Sends a click on the home view down the same ad-gated back path as the system back
        // button.
        if (view.getId() == R.id.home) {
            onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
