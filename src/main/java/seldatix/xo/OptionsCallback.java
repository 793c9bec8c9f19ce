/*
 * Functional interface with one method, so callers can pass a lambda for it.
 */
package seldatix.xo;

import android.view.View;

/**
 * A row's option icon was tapped: the row position, the tapped view and a tag string.
 */
public interface OptionsCallback {
    void showOptions(int position, View view, String value);
}
