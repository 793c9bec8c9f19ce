/*
 * Binds the views of the cast_activity_tvlist layout to typed final fields, so callers reach the
 * root, the back image, the recycler view, the name text and two RelativeLayout children without
 * repeated lookups. There are two ways in. Callers can use one of the inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind resolves each child through
 * ChildViews.findChild and builds the object only when every lookup succeeds. Otherwise it throws
 * an exception that names the first missing view.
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

import seldatix.annotations.MaybeNull;
import seldatix.annotations.NeverNull;
import seldatix.viewlookup.ChildViews;
import seldatix.viewlookup.LayoutBinding;

public final class ActivityTvlistBinding implements LayoutBinding {

    @NeverNull
    public final RelativeLayout adview;

    @NeverNull
    public final ImageView imgBack;

    @NeverNull
    public final RecyclerView mainRecyclerView;

    @NeverNull
    public final TextView nameText;

    @NeverNull
    public final RelativeLayout root;

    @NeverNull
    public final RelativeLayout top;

    /**
     * Stores the six views as given and checks none of them. bind passes the root view cast to
     * RelativeLayout, so root is the same object that getRoot returns.
     */
    public ActivityTvlistBinding(@NeverNull RelativeLayout root, @NeverNull RelativeLayout adview,
            @NeverNull ImageView imgBack, @NeverNull RecyclerView mainRecyclerView,
            @NeverNull TextView nameText, @NeverNull RelativeLayout top) {
        this.root = root;
        this.adview = adview;
        this.imgBack = imgBack;
        this.mainRecyclerView = mainRecyclerView;
        this.nameText = nameText;
        this.top = top;
    }

    @NeverNull
    public static ActivityTvlistBinding bind(@NeverNull View rootView) {
        // id holds the view id looked up last, so a missing view can be reported by name.
        int id;
        // The lookups are nested, so the first missing view stops the chain, and falling out of
        // any branch reaches the single break and then the throw. For example, if adview and
        // imgBack are found but the recycler view is not, id still holds R.id.mainrecyclerview
        // when the exception is built.
        missingId: {
            id = R.id.adview;
            RelativeLayout adview = ChildViews.findChild(rootView, R.id.adview);
            if (adview != null) {
                id = R.id.imgBack;
                ImageView imgBack = ChildViews.findChild(rootView, R.id.imgBack);
                if (imgBack != null) {
                    id = R.id.mainrecyclerview;
                    RecyclerView mainRecyclerView = ChildViews.findChild(rootView, R.id.mainrecyclerview);
                    if (mainRecyclerView != null) {
                        id = R.id.name_text;
                        TextView nameText = ChildViews.findChild(rootView, R.id.name_text);
                        if (nameText != null) {
                            id = com.facebook.R.id.top;
                            RelativeLayout top = ChildViews.findChild(rootView, com.facebook.R.id.top);
                            if (top != null) {
                                // The root is cast to RelativeLayout, so a root of any other view
                                // type fails here with ClassCastException even when all five
                                // children were found.
                                return new ActivityTvlistBinding((RelativeLayout) rootView, adview, imgBack, mainRecyclerView, nameText, top);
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
    public static ActivityTvlistBinding inflate(@NeverNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static ActivityTvlistBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and then added by hand, so bind
        // receives the layout's own root rather than the parent. If attachToParent is true, parent
        // must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.cast_activity_tvlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NeverNull
    public RelativeLayout getRoot() {
        return root;
    }
}
