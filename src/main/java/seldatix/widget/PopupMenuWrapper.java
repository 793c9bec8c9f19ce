/*
 * AppCompat PopupMenu anchored to a view. The nested listener adds nothing, so its instances can
 * be passed to setOnMenuItemClickListener, since it extends the AppCompat interface.
 */
package seldatix.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * The AppCompat popup menu under the name the adapters use.
 */
public class PopupMenuWrapper extends PopupMenu {

    public PopupMenuWrapper(Context context, View anchor) {
        super(context, anchor);
    }

    public interface OnMenuItemClickListener extends PopupMenu.OnMenuItemClickListener {
    }
}
