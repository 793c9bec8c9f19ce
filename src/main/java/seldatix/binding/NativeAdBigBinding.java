/*
 * Gives typed access to the views of the cast_my_nativead_admob_big_temp layout, whose root is a
 * NativeAdView. Both inflate overloads build the view tree and then hand it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves each required child by id in a fixed
 * sequence and passes them all to the constructor, which only stores them in final fields. A
 * missing child stops the sequence and raises an exception naming that child's id, so a binding
 * returned by bind has every field set.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

/**
 * Holds one field per required child plus the root; rootView and adView are the same NativeAdView
 * object whenever the binding comes from bind.
 */
public final class NativeAdBigBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final TextView adCallToAction;

    @NonNull
    public final TextView adHeadline;

    /**
     * adImage, adStick, adUnitContent, bottomContainer, btContainer and titleContainer are found
     * under ids from com.facebook.shimmer.R, while the rest use the app's R class.
     */
    @NonNull
    public final AppCompatImageView adImage;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView adPrice;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final TextView adStick;

    @NonNull
    public final TextView adStore;

    /**
     * A second reference to the root, filled from the same cast value as rootView.
     */
    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final LinearLayout adUnitContent;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final LinearLayout btContainer;

    @NonNull
    public final FrameLayout nativeAdMediaContainer;

    @NonNull
    public final LinearLayout titleContainer;

    /**
     * The body only assigns and performs no null checks, so a caller other than bind must supply
     * all eighteen views itself.
     */
    public NativeAdBigBinding(@NonNull final NativeAdView rootView, @NonNull final TextView adAdvertiser, @NonNull final ImageView adAppIcon, @NonNull final TextView adBody, @NonNull final TextView adCallToAction, @NonNull final TextView adHeadline, @NonNull final AppCompatImageView adImage, @NonNull final MediaView adMedia, @NonNull final TextView adPrice, @NonNull final RatingBar adStars, @NonNull final TextView adStick, @NonNull final TextView adStore, @NonNull final NativeAdView adView, @NonNull final LinearLayout adUnitContent, @NonNull final LinearLayout bottomContainer, @NonNull final LinearLayout btContainer, @NonNull final FrameLayout nativeAdMediaContainer, @NonNull final LinearLayout titleContainer) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adImage = adImage;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStick = adStick;
        this.adStore = adStore;
        this.adView = adView;
        this.adUnitContent = adUnitContent;
        this.bottomContainer = bottomContainer;
        this.btContainer = btContainer;
        this.nativeAdMediaContainer = nativeAdMediaContainer;
        this.titleContainer = titleContainer;
    }

    /**
     * Declared as NativeAdView so callers can use the ad view's methods without casting.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup sits inside the null check of the one before it, so the sixteen children are
     * searched in order and the constructor runs only if all are found.
     */
    @NonNull
    public static NativeAdBigBinding bind(@NonNull final View rootView) {
        final String resourceName;
        // id is reassigned before each lookup and read after the nest exits, so at the throw it
        // holds the id of the first child that was not found.
        int id = R.id.ad_advertiser;
        // A null result counts as the view being absent from the layout.
        final TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.ad_app_icon;
            final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.ad_body;
                final TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.ad_call_to_action;
                    final TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                    if (textView3 != null) {
                        id = R.id.ad_headline;
                        final TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                        if (textView4 != null) {
                            id = com.facebook.shimmer.R.id.ad_image;
                            final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
                            if (appCompatImageView != null) {
                                id = R.id.ad_media;
                                final MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
                                if (mediaView != null) {
                                    id = R.id.ad_price;
                                    final TextView textView5 = ViewBindings.findChildViewById(rootView, id);
                                    if (textView5 != null) {
                                        id = R.id.ad_stars;
                                        final RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                                        if (ratingBar != null) {
                                            id = com.facebook.shimmer.R.id.ad_stick;
                                            final TextView textView6 = ViewBindings.findChildViewById(rootView, id);
                                            if (textView6 != null) {
                                                id = R.id.ad_store;
                                                final TextView textView7 = ViewBindings.findChildViewById(rootView, id);
                                                if (textView7 != null) {
                                                    // The root is cast rather than searched for; a root
                                                    // that is not a NativeAdView throws
                                                    // ClassCastException here, but only after the first
                                                    // eleven lookups have succeeded.
                                                    final NativeAdView nativeAdView = (NativeAdView)rootView;
                                                    id = com.facebook.shimmer.R.id.ad_unit_content;
                                                    final LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (linearLayout != null) {
                                                        id = com.facebook.shimmer.R.id.bottom_container;
                                                        final LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (linearLayout2 != null) {
                                                            id = com.facebook.shimmer.R.id.bt_container;
                                                            final LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
                                                            if (linearLayout3 != null) {
                                                                id = R.id.native_ad_media_container;
                                                                final FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (frameLayout != null) {
                                                                    id = com.facebook.shimmer.R.id.title_container;
                                                                    final LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (linearLayout4 != null) {
                                                                        // Arguments follow constructor order, and several
                                                                        // share a type, such as the seven TextViews and four
                                                                        // LinearLayouts, so a swap would still compile yet
                                                                        // bind the wrong views.
                                                                        return new NativeAdBigBinding(nativeAdView, textView, imageView, textView2, textView3, textView4, appCompatImageView, mediaView, textView5, ratingBar, textView6, textView7, nativeAdView, linearLayout, linearLayout2, linearLayout3, frameLayout, linearLayout4);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if ad_body is absent, the first two
        // lookups succeed, id was last set to R.id.ad_body, and getResourceName turns it into the
        // full resource name ending in id/ad_body that the message carries.
        resourceName = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need not declare or catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NativeAdBigBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated root gets no parent-derived layout params and is left
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NativeAdBigBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself rather than
        // viewGroup; a non-null viewGroup still supplies layout params for that root.
        final View inflate = layoutInflater.inflate(R.layout.cast_my_nativead_admob_big_temp, viewGroup, false);
        if (attachToParent) {
            // Attaching is done by hand, and attachToParent set to true needs a non-null
            // viewGroup, otherwise this call throws NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so if a child is missing the view is already inside
        // viewGroup when the exception is thrown.
        return bind(inflate);
    }
}
