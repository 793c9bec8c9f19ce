/*
 * Maps the cast_player_item_video_list layout onto an object with typed fields for its thumbnail,
 * its four text views, its more button and its line view. inflate creates the root and passes it
 * to bind, attaching it to a parent first only when asked. bind casts the root up front, then
 * resolves seven children in order inside a labelled block. Success returns from within the block,
 * and any missing child breaks out to a NullPointerException that names that ID.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvirel.easycast.R;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class PlayerItemVideoListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * This field refers to the same object as rootView, because bind passes the root for both
     * parameters.
     */
    @NonNull
    public final RelativeLayout itemContainer;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final RoundedImageView ivThumbnail;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final View viewLine;

    public PlayerItemVideoListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemContainer, @NonNull ImageView ivMore, @NonNull RoundedImageView ivThumbnail, @NonNull TextView tvDate, @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull View viewLine) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.ivMore = ivMore;
        this.ivThumbnail = ivThumbnail;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlayerItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerItemVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so bind receives the layout's root and not the parent.
        View root = inflater.inflate(R.layout.cast_player_item_video_list, parent, false);
        // Passing true with a null parent fails at addView, so a parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerItemVideoListBinding bind(@NonNull View rootView) {
        // The root layout doubles as the item container.
        RelativeLayout itemContainer = (RelativeLayout) rootView;
        // id is given no initial value. Every path to the throw passes through at least one
        // assignment, which satisfies Java's definite-assignment rule.
        int id;
        // Every break missingId leaves this block and lands on the throw below, while the only
        // successful path returns from inside it. The label and the later local variable share a
        // name, but Java keeps labels and variables in separate namespaces.
        missingId: {
            // Lookups run in the order ivMore, ivThumbnail, tvDate, tvDuration, tvName, tvSize and
            // then view_line. For example, if tvDate is missing, id is R.id.tvDate at the break
            // and the four later lookups are skipped.
            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore != null) {
                id = R.id.ivThumbnail;
                RoundedImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
                if (ivThumbnail != null) {
                    id = R.id.tvDate;
                    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                    if (tvDate != null) {
                        id = R.id.tvDuration;
                        TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
                        if (tvDuration != null) {
                            id = R.id.tvName;
                            TextView tvName = ViewBindings.findChildViewById(rootView, id);
                            if (tvName != null) {
                                id = R.id.tvSize;
                                TextView tvSize = ViewBindings.findChildViewById(rootView, id);
                                if (tvSize != null) {
                                    id = R.id.view_line;
                                    View viewLine = ViewBindings.findChildViewById(rootView, id);
                                    if (viewLine != null) {
                                        // The root is passed twice, once as rootView and once as
                                        // itemContainer, so both fields hold the same
                                        // RelativeLayout.
                                        return new PlayerItemVideoListBinding(itemContainer, itemContainer, ivMore, ivThumbnail, tvDate, tvDuration, tvName, tvSize, viewLine);
                                    }
                                    // Each of these breaks corresponds to the null check just
                                    // above it, so id still holds the ID that failed.
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Because the cast happened before the labelled block, a root of the wrong type fails with
        // a ClassCastException before this message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
