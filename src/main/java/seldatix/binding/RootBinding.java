/*
 * Lets code hold any binding and reach its top view without knowing the concrete binding class.
 */
package seldatix.binding;

import android.view.View;

/** A view binding: gives the root view of the layout it binds. */
public interface RootBinding {
    View getRoot();
}
