package seldatix.to;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView} that accepts an empty view which is set to {@link android.view.View#VISIBLE}
 * when the backing adapter is empty otherwise set to {@link android.view.View#GONE}.
 */
public class EmptyViewRecyclerView extends RecyclerView
{
	/**
	 * Set this before setAdapter; while it is null, onChanged() changes no visibility.
	 */
	public View emptyView;

	public EmptyViewRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public EmptyViewRecyclerView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public EmptyViewRecyclerView(Context context)
	{
		super(context);
	}

	@Override
	public void setAdapter(Adapter adapter)
	{
		Adapter<?> oldAdapter = getAdapter();
		if(oldAdapter != null)
		{
			oldAdapter.unregisterAdapterDataObserver(observer);
		}
		super.setAdapter(adapter);
		if(adapter != null)
		{
			adapter.registerAdapterDataObserver(observer);
		}
		// Runs onChanged() at once, so visibility matches the new adapter before any data change arrives.
		observer.onChanged();
	}

	public RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver()
	{
		@Override
		public void onChanged()
		{
			Adapter<?> adapter = getAdapter();
			// With no adapter or no empty view, both views keep their current visibility.
			if(adapter != null && emptyView != null) {
				// Exactly one of the two views ends up VISIBLE and the other GONE.
				if(adapter.getItemCount() == 0) {
					emptyView.setVisibility(View.VISIBLE);
					EmptyViewRecyclerView.this.setVisibility(View.GONE);
				}
				else {
					emptyView.setVisibility(View.GONE);
					EmptyViewRecyclerView.this.setVisibility(View.VISIBLE);
				}
			}
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount)
		{
			onChanged();
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount)
		{
			onChanged();
		}
	};
}
