/*
 * Binds the photo folder screen layout to nine typed view references. inflate creates the tree
 * from its layout resource and hands the root to bind. bind resolves eight children by ID one
 * after another and throws, naming the first one it cannot find. The root itself is kept as
 * rootView and returned by getRoot.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvirel.easycast.R;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;
import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class PhotoFolderActivityBinding implements ViewBinding {
    /**
     * Typed as LinearLayout here, while the album view binding types the view under the same ID as
     * FrameLayout. The cast in bind must match this layout's element.
     */
    @NonNull
    public final LinearLayout adview;

    @NonNull
    public final RecyclerView albumRecyclerView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView nameText;

    /**
     * Bound from R.id.no_data_fround in bind. The field name and the ID differ, so search by the
     * ID when editing the layout.
     */
    @NonNull
    public final RelativeLayout noDataFrame;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LinearLayout toolbarX;

    /**
     * bind passes the root first, then the eight children in lookup order, which matches these
     * assignments one for one. Reordering the parameters needs the call in bind changed to match.
     */
    public PhotoFolderActivityBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout linearLayout2) {
        this.rootView = relativeLayout;
        this.adview = linearLayout;
        this.albumRecyclerView = recyclerView;
        this.imgBack = imageView;
        this.imgRefresh = imageView2;
        this.nameText = textView;
        this.noDataFrame = relativeLayout2;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbarX = linearLayout2;
    }

    @NonNull
    public static PhotoFolderActivityBinding bind(@NonNull View view) {
        // Each lookup is null-checked and nested inside the previous one, so a later view is never
        // searched for once an earlier one is missing. i records which ID failed.
        int i = R.id.adview;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.adview);
        if (linearLayout != null) {
            i = R.id.album_recyclerview;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.album_recyclerview);
            if (recyclerView != null) {
                i = R.id.imgBack;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                if (imageView != null) {
                    i = R.id.imgRefresh;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgRefresh);
                    if (imageView2 != null) {
                        i = R.id.name_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name_text);
                        if (textView != null) {
                            i = R.id.no_data_fround;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_fround);
                            if (relativeLayout != null) {
                                i = R.id.swipe_ref;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_ref);
                                if (swipeRefreshLayout != null) {
                                    i = R.id.toolbar_x;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.toolbar_x);
                                    if (linearLayout2 != null) {
                                        // Only reached with all eight children found, and view
                                        // must be a RelativeLayout for the cast to succeed.
                                        return new PhotoFolderActivityBinding((RelativeLayout) view, linearLayout, recyclerView, imageView, imageView2, textView, relativeLayout, swipeRefreshLayout, linearLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the swipe_ref lookup fails, for example, i equals R.id.swipe_ref and the message ends
        // with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhotoFolderActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PhotoFolderActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params because attachToRoot is false. With z true a
        // null parent would fail at addView, so pass one whenever z is set.
        View inflate = layoutInflater.inflate(R.layout.cast_activity_photo_folder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
