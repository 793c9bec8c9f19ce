/*
 * Maps BaseRecyclerAdapter's createItemViewHolder and bindItemViewHolder hooks to the abstract
 * onCreateItemViewHolder and onBindItemViewHolder, passing the arguments through unchanged.
 * Subclasses implement only the two on-methods. BaseRecyclerAdapter decides when and how often
 * they run, and the constructor's context and itemCount go straight to it.
 */
package seldatix.mo;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import seldatix.base.BaseRecyclerAdapter;

/**
 * List adapter base: BaseRecyclerAdapter with the row methods named onCreateItemViewHolder and
 * onBindItemViewHolder.
 */
public abstract class BaseListAdapter<T> extends BaseRecyclerAdapter<T> {

    public BaseListAdapter(Context context, int itemCount) {
        super(context, itemCount);
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }
}
