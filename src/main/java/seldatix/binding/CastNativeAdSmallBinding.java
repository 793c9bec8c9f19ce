/*
 * Binds the views of the cast_my_nativead_admob_small layout to typed final fields: the ad's text,
 * image, media, rating and container views. The layout's root is a NativeAdView from the Google
 * Mobile Ads library. The inflate methods inflate that layout and hand its root to bind, which
 * resolves sixteen children by id through ChildViews.findChild and builds the object only when all
 * of them are found. On the first missing child, bind throws a NullPointerException naming that
 * child's resource. The root is exposed twice, as root and as nativeAdView, and both fields hold
 * the same object.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvirel.easycast.R;

import seldatix.annotations.MaybeNull;
import seldatix.annotations.NeverNull;
import seldatix.viewlookup.ChildViews;
import seldatix.viewlookup.LayoutBinding;

/**
 * Implements LayoutBinding, whose getRoot here returns the NativeAdView root instead of a plain
 * View.
 */
public final class CastNativeAdSmallBinding implements LayoutBinding {

    @NeverNull
    public final TextView adAdvertiser;

    @NeverNull
    public final ImageView adAppIcon;

    @NeverNull
    public final TextView adBody;

    @NeverNull
    public final TextView adCallToAction;

    @NeverNull
    public final TextView adHeadline;

    @NeverNull
    public final ImageView adImage;

    @NeverNull
    public final MediaView adMedia;

    @NeverNull
    public final TextView adPrice;

    @NeverNull
    public final RatingBar adStars;

    @NeverNull
    public final TextView adStick;

    @NeverNull
    public final TextView adStore;

    /**
     * Holds the same NativeAdView instance as root, because bind takes both from rootView.
     */
    @NeverNull
    public final NativeAdView nativeAdView;

    @NeverNull
    public final RelativeLayout adUnitContent;

    @NeverNull
    public final LinearLayout bottomContainer;

    @NeverNull
    public final LinearLayout btContainer;

    @NeverNull
    public final FrameLayout nativeAdMediaContainer;

    @NeverNull
    public final NativeAdView root;

    @NeverNull
    public final LinearLayout titleContainer;

    /**
     * Assigns each argument to its field unchanged and checks nothing. The non-null promise on the
     * fields therefore rests on callers such as bind, which passes only views it has found.
     */
    public CastNativeAdSmallBinding(@NeverNull NativeAdView root, @NeverNull TextView adAdvertiser,
            @NeverNull ImageView adAppIcon, @NeverNull TextView adBody,
            @NeverNull TextView adCallToAction, @NeverNull TextView adHeadline,
            @NeverNull ImageView adImage, @NeverNull MediaView adMedia, @NeverNull TextView adPrice,
            @NeverNull RatingBar adStars, @NeverNull TextView adStick, @NeverNull TextView adStore,
            @NeverNull NativeAdView nativeAdView, @NeverNull RelativeLayout adUnitContent,
            @NeverNull LinearLayout bottomContainer,
            @NeverNull LinearLayout btContainer, @NeverNull FrameLayout nativeAdMediaContainer,
            @NeverNull LinearLayout titleContainer) {
        this.root = root;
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
        this.nativeAdView = nativeAdView;
        this.adUnitContent = adUnitContent;
        this.bottomContainer = bottomContainer;
        this.btContainer = btContainer;
        this.nativeAdMediaContainer = nativeAdMediaContainer;
        this.titleContainer = titleContainer;
    }

    @NeverNull
    public static CastNativeAdSmallBinding bind(@NeverNull View rootView) {
        // id holds the view id looked up last, so a missing view can be reported by name.
        int id;
        // Each step sets id before its lookup and tests the result right after, so whichever test
        // fails leaves id naming that view. The single break after the nest then sends every
        // failure to the one throw below. For example, if the first four views are present and
        // ad_headline is absent, id is R.id.ad_headline when the throw runs, and the message ends
        // with that resource's name.
        missingId: {
            id = R.id.ad_advertiser;
            TextView adAdvertiser = ChildViews.findChild(rootView, R.id.ad_advertiser);
            if (adAdvertiser != null) {
                id = R.id.ad_app_icon;
                ImageView adAppIcon = ChildViews.findChild(rootView, R.id.ad_app_icon);
                if (adAppIcon != null) {
                    id = R.id.ad_body;
                    TextView adBody = ChildViews.findChild(rootView, R.id.ad_body);
                    if (adBody != null) {
                        id = R.id.ad_call_to_action;
                        TextView adCallToAction = ChildViews.findChild(rootView, R.id.ad_call_to_action);
                        if (adCallToAction != null) {
                            id = R.id.ad_headline;
                            TextView adHeadline = ChildViews.findChild(rootView, R.id.ad_headline);
                            if (adHeadline != null) {
                                // This id, and several of the container ids below, are read from
                                // com.facebook.shimmer.R rather than the app's own R class. The
                                // lookup and the failure reporting work the same way for them.
                                id = com.facebook.shimmer.R.id.ad_image;
                                ImageView adImage = ChildViews.findChild(rootView, com.facebook.shimmer.R.id.ad_image);
                                if (adImage != null) {
                                    id = R.id.ad_media;
                                    MediaView adMedia = ChildViews.findChild(rootView, R.id.ad_media);
                                    if (adMedia != null) {
                                        id = R.id.ad_price;
                                        TextView adPrice = ChildViews.findChild(rootView, R.id.ad_price);
                                        if (adPrice != null) {
                                            id = R.id.ad_stars;
                                            RatingBar adStars = ChildViews.findChild(rootView, R.id.ad_stars);
                                            if (adStars != null) {
                                                id = com.facebook.shimmer.R.id.ad_stick;
                                                TextView adStick = ChildViews.findChild(rootView, com.facebook.shimmer.R.id.ad_stick);
                                                if (adStick != null) {
                                                    id = R.id.ad_store;
                                                    TextView adStore = ChildViews.findChild(rootView, R.id.ad_store);
                                                    if (adStore != null) {
                                                        // The root cast sits in the middle of the chain,
                                                        // after the first eleven views are found and before
                                                        // the four container lookups. If the root is not a
                                                        // NativeAdView, this line throws ClassCastException
                                                        // rather than the missing-view NullPointerException.
                                                        // That happens only when the first eleven lookups
                                                        // all succeed; an earlier missing view is reported
                                                        // first.
                                                        NativeAdView nativeAdView = (NativeAdView) rootView;
                                                        id = com.facebook.shimmer.R.id.ad_unit_content;
                                                        RelativeLayout adUnitContent = ChildViews.findChild(rootView, com.facebook.shimmer.R.id.ad_unit_content);
                                                        if (adUnitContent != null) {
                                                            id = com.facebook.shimmer.R.id.bottom_container;
                                                            LinearLayout bottomContainer = ChildViews.findChild(rootView, com.facebook.shimmer.R.id.bottom_container);
                                                            if (bottomContainer != null) {
                                                                id = com.facebook.shimmer.R.id.bt_container;
                                                                LinearLayout btContainer = ChildViews.findChild(rootView, com.facebook.shimmer.R.id.bt_container);
                                                                if (btContainer != null) {
                                                                    id = R.id.native_ad_media_container;
                                                                    FrameLayout nativeAdMediaContainer = ChildViews.findChild(rootView, R.id.native_ad_media_container);
                                                                    if (nativeAdMediaContainer != null) {
                                                                        id = com.facebook.shimmer.R.id.title_container;
                                                                        LinearLayout titleContainer = ChildViews.findChild(rootView, com.facebook.shimmer.R.id.title_container);
                                                                        if (titleContainer != null) {
                                                                            // rootView is cast a second time for the root
                                                                            // argument, so root and nativeAdView refer to the
                                                                            // same object. All sixteen looked-up views are
                                                                            // non-null at this point.
                                                                            return new CastNativeAdSmallBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody, adCallToAction, adHeadline, adImage, adMedia, adPrice, adStars, adStick, adStore, nativeAdView, adUnitContent, bottomContainer, btContainer, nativeAdMediaContainer, titleContainer);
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
            break missingId;
        }
        // getResourceName turns the recorded id into its full package:type/entry resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NeverNull
    public static CastNativeAdSmallBinding inflate(@NeverNull LayoutInflater inflater) {
        // Inflates with no parent, so the NativeAdView root gets no layout params from a parent
        // and is not attached to any view group.
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static CastNativeAdSmallBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and then adds the root by hand, so bind always
        // receives the NativeAdView itself, never the parent. When attachToParent is true, a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.cast_my_nativead_admob_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NeverNull
    public NativeAdView getRoot() {
        // Returns the NativeAdView root, which is the same object as the nativeAdView field.
        return root;
    }
}
