/*
 * Holds references to the root and nine child views of the cast_player_activity_video_list layout,
 * whose root is a ConstraintLayout. inflate creates the layout, attaches it to a parent if asked,
 * and passes the root to bind. bind looks up each child by ID in field order and throws a
 * NullPointerException naming the first one absent; otherwise it hands the views to the
 * constructor. getRoot then returns the stored root.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class CastPlayerVideoListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Bound from R.id.adview as a LinearLayout. The guide binding reads the same ID name as a
     * FrameLayout, so the type depends on which layout supplies the view.
     */
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final RelativeLayout bgBlur;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgRefresh;
    @NonNull
    public final TextView nameText;
    /**
     * Typed as SwipeRefreshLayout, so the view with R.id.refreshLayout must be that class or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout relNoData;
    /**
     * Typed as RecyclerView and bound from R.id.rvFolderList. A view of another class with that ID
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final RecyclerView rvFolderList;
    @NonNull
    public final LinearLayout toolbarX;

    /**
     * rootVar is the inflated root, and the remaining parameters follow the lookup order of bind
     * one to one.
     */
    public CastPlayerVideoListBinding(@NonNull ConstraintLayout rootVar, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout2) {
        this.root = rootVar;
        this.adView = linearLayout;
        this.bgBlur = relativeLayout;
        this.imgBack = imageView;
        this.imgRefresh = imageView2;
        this.nameText = textView;
        this.refreshLayout = swipeRefreshLayout;
        this.relNoData = relativeLayout2;
        this.rvFolderList = recyclerView;
        this.toolbarX = linearLayout2;
    }

    @Override // seldatix.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CastPlayerVideoListBinding bind(@NonNull View view) {
        // i is updated before each lookup so that the final throw can report which ID was missing.
        // For example, if only relNoData is absent, the first six checks pass, the seventh fails,
        // and the message names relNoData.
        int i = R.id.adview;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adview);
        if (linearLayout != null) {
            i = R.id.bg_blur;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bg_blur);
            if (relativeLayout != null) {
                i = R.id.imgBack;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                if (imageView != null) {
                    i = R.id.imgRefresh;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgRefresh);
                    if (imageView2 != null) {
                        i = R.id.name_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name_text);
                        if (textView != null) {
                            i = R.id.refreshLayout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                            if (swipeRefreshLayout != null) {
                                i = R.id.relNoData;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relNoData);
                                if (relativeLayout2 != null) {
                                    i = R.id.rvFolderList;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFolderList);
                                    if (recyclerView != null) {
                                        // The ID toolbar_x binds to the toolbarX field.
                                        i = R.id.toolbar_x;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.toolbar_x);
                                        if (linearLayout2 != null) {
                                            // Reached only when every lookup succeeded. The root
                                            // itself is cast to ConstraintLayout here, so binding
                                            // a view with another root type throws
                                            // ClassCastException.
                                            return new CastPlayerVideoListBinding((ConstraintLayout) view, linearLayout, relativeLayout, imageView, imageView2, textView, swipeRefreshLayout, relativeLayout2, recyclerView, linearLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The shared failure exit. getResourceName turns the numeric ID held in i into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CastPlayerVideoListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the parent must be non-null, because addView is called on it. Inflation uses
     * attachToRoot false, so bind receives the layout's own root and not the parent.
     */
    @NonNull
    public static CastPlayerVideoListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.cast_player_activity_video_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
