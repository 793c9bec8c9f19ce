/*
 * Shows a how-to-connect guide made of seven collapsible sections, each a tappable row with a
 * detail block and an arrow icon. setupViews starts the native and banner ads, looks up every row,
 * detail block and arrow, and routes all row taps and the toolbar back button to the single
 * onClick handler. onClick picks the section from the tapped view's id and flips only that section
 * between shown and hidden, so sections open on their own and several can be open at once. Leaving
 * goes through showBackInterAd, and the activity closes only from that ad's dismiss callback.
 */
package com.selvirel.easycast.appcontent.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvirel.easycast.R;
import com.selvirel.easycast.ads.interfaces.OnAdCallback;

import seldatix.annotation.NonNull;
import seldatix.base.BaseBindingActivity;
import seldatix.binding.CastGuideBinding;

/**
 * Implements View.OnClickListener so one onClick can serve all eight clickable views, telling them
 * apart by view id.
 */
public class cast_GuideActivity extends BaseBindingActivity<CastGuideBinding> implements View.OnClickListener {

    /**
     * Detail blocks shown or hidden by the matching row; number N here pairs with row N and arrow
     * N in onClick.
     */
    public LinearLayout section1Detail, section2Detail, section3Detail, section4Detail, section5Detail, section6Detail, section7Detail;
    /**
     * Arrow icons that show arrow_up while their section is open and arrow_down while it is
     * closed; onClick changes them together with the detail visibility.
     */
    public ImageView section1Arrow, section2Arrow, section3Arrow, section4Arrow, section5Arrow, section6Arrow, section7Arrow;
    public ImageView backButton;
    public TextView titleText;
    /**
     * Tappable header rows, each bound to onClick and recognised there by its lin1 to lin7 id.
     */
    public LinearLayout section1Row, section2Row, section3Row, section4Row, section5Row, section6Row, section7Row;

    @Override
    public void setupBeforeCreate() {

    }

    @Override
    public void setupViews() {
        // Ads are requested before the views are looked up; the title comes from the
        // how_to_connect string resource rather than a hard-coded text.
        showGrayNativeAd();
        showBannerAd();
        backButton = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.name_text);
        titleText.setText(getResources().getString(R.string.how_to_connect));

        // Each row gets this activity's onClick as its listener before the detail and arrow views
        // are looked up. That order works because taps are delivered on the main thread, so none
        // can arrive until this method has returned.
        section1Row = findViewById(R.id.lin1);
        section1Row.setOnClickListener(this::onClick);
        section2Row = findViewById(R.id.lin2);
        section2Row.setOnClickListener(this::onClick);
        section3Row = findViewById(R.id.lin3);
        section3Row.setOnClickListener(this::onClick);
        section4Row = findViewById(R.id.lin4);
        section4Row.setOnClickListener(this::onClick);
        section5Row = findViewById(R.id.lin5);
        section5Row.setOnClickListener(this::onClick);
        section6Row = findViewById(R.id.lin6);
        section6Row.setOnClickListener(this::onClick);
        section7Row = findViewById(R.id.lin7);
        section7Row.setOnClickListener(this::onClick);

        section1Detail = findViewById(R.id.linTv1);
        section2Detail = findViewById(R.id.linTv2);
        section3Detail = findViewById(R.id.linTv3);
        section4Detail = findViewById(R.id.linTv4);
        section5Detail = findViewById(R.id.linTv5);
        section6Detail = findViewById(R.id.linTv6);
        section7Detail = findViewById(R.id.linTv7);

        section1Arrow = findViewById(R.id.arrow1);
        section2Arrow = findViewById(R.id.arrow2);
        section3Arrow = findViewById(R.id.arrow3);
        section4Arrow = findViewById(R.id.arrow4);
        section5Arrow = findViewById(R.id.arrow5);
        section6Arrow = findViewById(R.id.arrow6);
        section7Arrow = findViewById(R.id.arrow7);


        // The back button shares onClick, where the imgBack case sends it through onBackPressed,
        // so it gets the same ad-gated exit as the system back key.
        backButton.setOnClickListener(this::onClick);

    }

    /**
     * Until onAdDismiss fires the screen stays open; calling super from the callback closes the
     * activity without re-entering this override.
     */
    @Override
    public void onBackPressed() {
        showBackInterAd(new OnAdCallback() {
            @Override
            public void onAdDismiss() {
                cast_GuideActivity.super.onBackPressed();
            }
        });
    }

    // Each row toggles its detail section and flips the arrow icon.
    @Override
    public void onClick(View view) {
        // Any id without a case falls to default and does nothing.
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.lin1:
                // Only GONE counts as closed: a block starting GONE opens on the first tap with
                // arrow_up and hides again on the second with arrow_down, while a block left
                // INVISIBLE would be set GONE on its first tap.
                if (section1Detail.getVisibility() == View.GONE) {
                    section1Detail.setVisibility(View.VISIBLE);
                    section1Arrow.setImageResource(R.drawable.arrow_up);
                } else {
                    section1Detail.setVisibility(View.GONE);
                    section1Arrow.setImageResource(R.drawable.arrow_down);
                }
                break;

            // Rows 2 to 7 repeat the same toggle, each touching only its own detail block and
            // arrow.
            case R.id.lin2:
                if (section2Detail.getVisibility() == View.GONE) {
                    section2Detail.setVisibility(View.VISIBLE);
                    section2Arrow.setImageResource(R.drawable.arrow_up);
                } else {
                    section2Detail.setVisibility(View.GONE);
                    section2Arrow.setImageResource(R.drawable.arrow_down);
                }
                break;

            case R.id.lin3:
                if (section3Detail.getVisibility() == View.GONE) {
                    section3Detail.setVisibility(View.VISIBLE);
                    section3Arrow.setImageResource(R.drawable.arrow_up);
                } else {
                    section3Detail.setVisibility(View.GONE);
                    section3Arrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            case R.id.lin4:
                if (section4Detail.getVisibility() == View.GONE) {
                    section4Detail.setVisibility(View.VISIBLE);
                    section4Arrow.setImageResource(R.drawable.arrow_up);
                } else {
                    section4Detail.setVisibility(View.GONE);
                    section4Arrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            case R.id.lin5:
                if (section5Detail.getVisibility() == View.GONE) {
                    section5Detail.setVisibility(View.VISIBLE);
                    section5Arrow.setImageResource(R.drawable.arrow_up);
                } else {
                    section5Detail.setVisibility(View.GONE);
                    section5Arrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            case R.id.lin6:
                if (section6Detail.getVisibility() == View.GONE) {
                    section6Detail.setVisibility(View.VISIBLE);
                    section6Arrow.setImageResource(R.drawable.arrow_up);
                } else {
                    section6Detail.setVisibility(View.GONE);
                    section6Arrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            case R.id.lin7:
                if (section7Detail.getVisibility() == View.GONE) {
                    section7Detail.setVisibility(View.VISIBLE);
                    section7Arrow.setImageResource(R.drawable.arrow_up);
                } else {
                    section7Detail.setVisibility(View.GONE);
                    section7Arrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates this screen's binding from the activity's layout inflater; the base class is
     * parameterised on this binding type.
     */
    @NonNull
    @Override
    public CastGuideBinding inflateBinding() {
        return CastGuideBinding.inflate(getLayoutInflater());
    }
}
