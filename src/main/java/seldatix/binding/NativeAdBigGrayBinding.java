/*
 * Gives typed access to the cast_my_nativead_admob_big_gray layout, whose root is a Google Mobile
 * Ads NativeAdView. The fields cover the advertiser, icon, body, call-to-action, headline, image,
 * media, price, rating, store and a few other text views, plus the containers around them.
 * Inflation feeds bind, which looks up sixteen children in a fixed order and keeps each lookup's
 * id so the first absent one can be named in the error. The root is exposed twice, as rootView and
 * as adView, and both point at the same NativeAdView.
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

public final class NativeAdBigGrayBinding implements ViewBinding {

    @NonNull
    public final TextView advertiser;

    /**
     * Same instance as rootView: bind fills it by casting the root, not by a child lookup, so the
     * layout needs no separate child with this role.
     */
    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final LinearLayout adUnitContent;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final TextView body;

    @NonNull
    public final LinearLayout btContainer;

    @NonNull
    public final TextView callToAction;

    @NonNull
    public final TextView headline;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MediaView media;

    @NonNull
    public final FrameLayout nativeAdMediaContainer;

    @NonNull
    public final TextView price;

    @NonNull
    public final RatingBar stars;

    @NonNull
    public final TextView stick;

    @NonNull
    public final TextView store;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final NativeAdView rootView;

    /**
     * Parameter order differs from field declaration order: the eleven text, image, media and
     * rating views come first, then adView, then the five containers; bind must pass its values in
     * exactly this order, and since many parameters share a type, a mix-up would compile but bind
     * the wrong views.
     */
    public NativeAdBigGrayBinding(
            @NonNull NativeAdView rootView,
            @NonNull TextView advertiser,
            @NonNull ImageView appIcon,
            @NonNull TextView body,
            @NonNull TextView callToAction,
            @NonNull TextView headline,
            @NonNull AppCompatImageView image,
            @NonNull MediaView media,
            @NonNull TextView price,
            @NonNull RatingBar stars,
            @NonNull TextView stick,
            @NonNull TextView store,
            @NonNull NativeAdView adView,
            @NonNull LinearLayout adUnitContent,
            @NonNull LinearLayout bottomContainer,
            @NonNull LinearLayout btContainer,
            @NonNull FrameLayout nativeAdMediaContainer,
            @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.advertiser = advertiser;
        this.appIcon = appIcon;
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.image = image;
        this.media = media;
        this.price = price;
        this.stars = stars;
        this.stick = stick;
        this.store = store;
        this.adView = adView;
        this.adUnitContent = adUnitContent;
        this.bottomContainer = bottomContainer;
        this.btContainer = btContainer;
        this.nativeAdMediaContainer = nativeAdMediaContainer;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBigGrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdBigGrayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the NativeAdView root itself, which bind
        // casts; with a parent given, the root's layout params still come from that parent.
        View root = inflater.inflate(R.layout.cast_my_nativead_admob_big_gray, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdBigGrayBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        // Each step sets id before its lookup, so when a check breaks out, id holds the id of the
        // view that came back null; later steps never run, so only the first missing view is
        // named.
        missingId: {
            id = R.id.ad_advertiser;
            TextView advertiser = ViewBindings.findChildViewById(rootView, id);
            if (advertiser == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            TextView callToAction = ViewBindings.findChildViewById(rootView, id);
            if (callToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            // This id, and those for ad_stick, ad_unit_content, bottom_container, bt_container and
            // title_container, is read from com.facebook.shimmer.R rather than the app's R; the
            // lookup still searches under rootView, so it succeeds only if a view in this layout
            // carries that same id value.
            id = com.facebook.shimmer.R.id.ad_image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView media = ViewBindings.findChildViewById(rootView, id);
            if (media == null) {
                break missingId;
            }

            id = R.id.ad_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            RatingBar stars = ViewBindings.findChildViewById(rootView, id);
            if (stars == null) {
                break missingId;
            }

            id = com.facebook.shimmer.R.id.ad_stick;
            TextView stick = ViewBindings.findChildViewById(rootView, id);
            if (stick == null) {
                break missingId;
            }

            id = R.id.ad_store;
            TextView store = ViewBindings.findChildViewById(rootView, id);
            if (store == null) {
                break missingId;
            }

            // The root is cast here, before the five container lookups, so a root that is not a
            // NativeAdView fails with ClassCastException at this point, ahead of any container
            // that might also be missing.
            NativeAdView adView = (NativeAdView) rootView;

            id = com.facebook.shimmer.R.id.ad_unit_content;
            LinearLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
            if (adUnitContent == null) {
                break missingId;
            }

            id = com.facebook.shimmer.R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = com.facebook.shimmer.R.id.bt_container;
            LinearLayout btContainer = ViewBindings.findChildViewById(rootView, id);
            if (btContainer == null) {
                break missingId;
            }

            id = R.id.native_ad_media_container;
            FrameLayout nativeAdMediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdMediaContainer == null) {
                break missingId;
            }

            id = com.facebook.shimmer.R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and adView end up as
            // the same instance.
            return new NativeAdBigGrayBinding((NativeAdView) rootView, advertiser, appIcon, body,
                    callToAction, headline, image, media, price, stars, stick, store, adView,
                    adUnitContent, bottomContainer, btContainer, nativeAdMediaContainer,
                    titleContainer);
        }
        // Example: if every view except bt_container is present, the fourteen earlier checks pass,
        // the break leaves id equal to com.facebook.shimmer.R.id.bt_container, and its resource
        // name is what the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child always ends in this exception, so a returned binding never holds a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
