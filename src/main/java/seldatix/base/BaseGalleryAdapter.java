/*
 * Adds nothing to BaseRecyclerAdapter; both constructor arguments pass straight to its
 * constructor.
 */
package seldatix.base;

import android.content.Context;

/**
 * Adapter base for photo grids; the same shape as BaseRecyclerAdapter.
 */
public abstract class BaseGalleryAdapter<T> extends BaseRecyclerAdapter<T> {

    public BaseGalleryAdapter(Context context, int itemCount) {
        super(context, itemCount);
    }
}
