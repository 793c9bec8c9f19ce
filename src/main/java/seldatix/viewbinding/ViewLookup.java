/*
 * Forwards to ViewBindings.findChildViewById, so the root itself is never matched.
 */
package seldatix.viewbinding;

import android.view.View;

public final class ViewLookup {

    private ViewLookup() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
