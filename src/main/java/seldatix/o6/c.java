package seldatix.o6;

import android.view.View;

import seldatix.viewbinding.ViewBindings;

/** Child view lookup (ViewBindings.findChildViewById). */
public final class c {

    private c() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
