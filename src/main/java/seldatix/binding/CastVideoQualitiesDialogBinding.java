/*
 * Inflates or wraps the cast_video_qualities_dialog layout, a RelativeLayout root with an
 * ImageView, a RecyclerView and a TextView looked up by id. Both inflate overloads hand the
 * inflated root to bind, which checks the three children in order. The first one not found ends
 * the checks with a NullPointerException carrying its resource name.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class CastVideoQualitiesDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView dismiss;

    /**
     * Filled from the view whose id is qualities_rv.
     */
    @NonNull
    public final RecyclerView qualitiesList;

    @NonNull
    public final TextView title;

    public CastVideoQualitiesDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView dismiss, @NonNull RecyclerView qualitiesList,
            @NonNull TextView title) {
        this.root = rootView;
        this.dismiss = dismiss;
        this.qualitiesList = qualitiesList;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CastVideoQualitiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CastVideoQualitiesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the dialog's own root; attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.cast_video_qualities_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CastVideoQualitiesDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.dismiss;
            ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.qualities_rv;
            RecyclerView qualitiesList = ViewBindings.findChildViewById(rootView, id);
            if (qualitiesList == null) {
                break missingId;
            }

            // The title id is read from butterknife.R rather than the app's R class, so the lookup
            // uses whatever value that class holds for title.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all three children are found.
            return new CastVideoQualitiesDialogBinding((RelativeLayout) rootView, dismiss,
                    qualitiesList, title);
        }
        // id holds the id of the first missing view, for example R.id.qualities_rv when dismiss
        // was found but the list was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
