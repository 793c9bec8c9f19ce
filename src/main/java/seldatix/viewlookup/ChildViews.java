/*
 * Same lookup under another name: only the children are searched, the root is excluded, and null
 * means not found.
 */
package seldatix.viewlookup;

import android.view.View;

import seldatix.viewbinding.ViewBindings;

public final class ChildViews {

    private ChildViews() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
