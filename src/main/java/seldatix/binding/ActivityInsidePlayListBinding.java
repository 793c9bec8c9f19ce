package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.easycast.R;

import seldatix.f.l0;
import seldatix.f.n0;
import seldatix.o6.b;
import seldatix.o6.c;

/**
 * Binds cast_activity_inside_play_list. The root and all seven children are resolved once in bind
 * and kept in final fields.
 */
public final class ActivityInsidePlayListBinding implements b {

    @l0
    public final RelativeLayout rootView;

    @l0
    public final FrameLayout adview;

    @l0
    public final RecyclerView allTablesName;

    @l0
    public final ImageView imgBack;

    @l0
    public final ImageView imgRefresh;

    @l0
    public final TextView nameText;

    @l0
    public final RelativeLayout relNoData;

    @l0
    public final LinearLayout toolbarX;

    public ActivityInsidePlayListBinding(@l0 RelativeLayout rootView, @l0 FrameLayout adview, @l0 RecyclerView allTablesName, @l0 ImageView imgBack, @l0 ImageView imgRefresh, @l0 TextView nameText, @l0 RelativeLayout relNoData, @l0 LinearLayout toolbarX) {
        this.rootView = rootView;
        this.adview = adview;
        this.allTablesName = allTablesName;
        this.imgBack = imgBack;
        this.imgRefresh = imgRefresh;
        this.nameText = nameText;
        this.relNoData = relNoData;
        this.toolbarX = toolbarX;
    }

    @Override
    @l0
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @l0
    public static ActivityInsidePlayListBinding inflate(@l0 LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have nothing to resolve against and
        // are dropped.
        return inflate(inflater, null, false);
    }

    @l0
    public static ActivityInsidePlayListBinding inflate(@l0 LayoutInflater inflater, @n0 ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater, so bind always receives the
        // inflated root. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.cast_activity_inside_play_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @l0
    public static ActivityInsidePlayListBinding bind(@l0 View rootView) {
        // The lookup order decides which id is reported when several views are missing: adview is
        // checked first and toolbar_x last.
        int id = R.id.adview;
        FrameLayout adview = (FrameLayout) c.a(rootView, id);
        if (adview != null) {
            id = R.id.allTablesName;
            RecyclerView allTablesName = (RecyclerView) c.a(rootView, id);
            if (allTablesName != null) {
                id = R.id.imgBack;
                ImageView imgBack = (ImageView) c.a(rootView, id);
                if (imgBack != null) {
                    id = R.id.imgRefresh;
                    ImageView imgRefresh = (ImageView) c.a(rootView, id);
                    if (imgRefresh != null) {
                        id = R.id.name_text;
                        TextView nameText = (TextView) c.a(rootView, id);
                        if (nameText != null) {
                            id = R.id.relNoData;
                            RelativeLayout relNoData = (RelativeLayout) c.a(rootView, id);
                            if (relNoData != null) {
                                id = R.id.toolbar_x;
                                LinearLayout toolbarX = (LinearLayout) c.a(rootView, id);
                                if (toolbarX != null) {
                                    // The same rootView is both the view searched and the returned
                                    // root. It must be a RelativeLayout, or this cast throws after
                                    // all lookups have succeeded.
                                    return new ActivityInsidePlayListBinding((RelativeLayout) rootView, adview, allTablesName, imgBack, imgRefresh, nameText, relNoData, toolbarX);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
