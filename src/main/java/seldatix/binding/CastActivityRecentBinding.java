/*
 * Inflates or wraps the cast_activity_recent layout and exposes its RelativeLayout root plus eight
 * child views as final, typed fields. Both inflate overloads end in bind, which looks up every
 * child by id in a fixed order and builds the object only once all of them are found. A missing
 * child stops the lookups at that point and raises a NullPointerException naming that id. Callers
 * use getRoot as the view to show and the fields to reach the children.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class CastActivityRecentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FrameLayout adView;

    /**
     * Filled in bind from the view whose id is allTablesName, so the field name and the id differ.
     */
    @NonNull
    public final RecyclerView allTablesList;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgClearAllRecents;

    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout relNoData;

    @NonNull
    public final RelativeLayout toolbarX;

    public CastActivityRecentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
            @NonNull RecyclerView allTablesList, @NonNull ImageView imgBack,
            @NonNull ImageView imgClearAllRecents, @NonNull ImageView imgRefresh,
            @NonNull TextView nameText, @NonNull RelativeLayout relNoData,
            @NonNull RelativeLayout toolbarX) {
        this.root = rootView;
        this.adView = adView;
        this.allTablesList = allTablesList;
        this.imgBack = imgBack;
        this.imgClearAllRecents = imgClearAllRecents;
        this.imgRefresh = imgRefresh;
        this.nameText = nameText;
        this.relNoData = relNoData;
        this.toolbarX = toolbarX;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CastActivityRecentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from for the root,
        // and the result is left unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CastActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; a given parent still supplies layout params, and attaching is done by hand
        // below. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.cast_activity_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CastActivityRecentBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Each lookup sets id first, so at a break id holds the first missing view's id; for
        // example, if adView and allTablesName are found but imgBack is absent, id equals
        // R.id.imgBack and the five later views are never searched.
        missingId: {
            id = R.id.adview;
            FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.allTablesName;
            RecyclerView allTablesList = ViewBindings.findChildViewById(rootView, id);
            if (allTablesList == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgClearAllRecents;
            ImageView imgClearAllRecents = ViewBindings.findChildViewById(rootView, id);
            if (imgClearAllRecents == null) {
                break missingId;
            }

            id = R.id.imgRefresh;
            ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.relNoData;
            RelativeLayout relNoData = ViewBindings.findChildViewById(rootView, id);
            if (relNoData == null) {
                break missingId;
            }

            id = R.id.toolbar_x;
            RelativeLayout toolbarX = ViewBindings.findChildViewById(rootView, id);
            if (toolbarX == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root of another type fails
            // here with ClassCastException instead of the missing-view error.
            return new CastActivityRecentBinding((RelativeLayout) rootView, adView, allTablesList,
                    imgBack, imgClearAllRecents, imgRefresh, nameText, relNoData, toolbarX);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
