/*
 * Serves the fragment-wrapper binder interface from a real androidx Fragment. Each method forwards
 * to the held fragment, and the only translation is at the edges. Views, activities and resources
 * are wrapped into ObjectWrapper binders on the way out and unwrapped on the way in. Parent and
 * target fragments come back as new wrappers, produced through wrap.
 */
package seldatix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import seldatix.annotations.NonNull;
import seldatix.annotations.Nullable2;
import seldatix.api.PublicApi;
import seldatix.util.Checks;

@PublicApi
public final class FragmentWrapperImpl extends FragmentWrapper.FragmentWrapperStub {
    /**
     * Every method reads this field at call time, so each call acts on whatever fragment it
     * currently holds.
     */
    public Fragment fragment;

    public FragmentWrapperImpl(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Null in gives null out. This lets getParentFragmentWrapper and getTargetFragment report
     * "none" instead of wrapping a missing fragment.
     */
    @PublicApi
    @Nullable2
    public static FragmentWrapperImpl wrap(@Nullable2 Fragment fragment) {
        if (fragment != null) {
            return new FragmentWrapperImpl(fragment);
        }
        return null;
    }

    @Override
    public final void attachView(@NonNull ObjectWrapper view) {
        View unwrappedView = (View) ObjectWrappers.unwrap(view);
        Fragment fragment = this.fragment;
        Checks.checkNotNull(unwrappedView);
        fragment.registerForContextMenu(unwrappedView);
    }

    @Override
    public final int getContainerId() {
        return this.fragment.getTargetRequestCode();
    }

    @Override
    public final boolean isAdded() {
        return this.fragment.isAdded();
    }

    @Override
    public final boolean isDetached() {
        return this.fragment.isDetached();
    }

    @Override
    public final boolean isHidden() {
        return this.fragment.isHidden();
    }

    @Override
    public final boolean isInLayout() {
        return this.fragment.isInLayout();
    }

    @Override
    public final boolean isMenuVisible() {
        return this.fragment.isMenuVisible();
    }

    @Override
    public final boolean isRemoving() {
        return this.fragment.isRemoving();
    }

    @Override
    public final boolean isResumed() {
        return this.fragment.isResumed();
    }

    @Override
    public final boolean isVisible() {
        return this.fragment.isVisible();
    }

    @Override
    public final boolean isAttached() {
        return this.fragment.getUserVisibleHint();
    }

    @Override
    public final void setView(@NonNull ObjectWrapper view) {
        View unwrappedView = (View) ObjectWrappers.unwrap(view);
        Fragment fragment = this.fragment;
        Checks.checkNotNull(unwrappedView);
        fragment.unregisterForContextMenu(unwrappedView);
    }

    @Override
    public final void setMenuVisibility(boolean z) {
        this.fragment.setMenuVisibility(z);
    }

    @Override
    public final void setRetainInstance(boolean z) {
        this.fragment.setRetainInstance(z);
    }

    @Override
    public final void setHasOptionsMenu(boolean z) {
        this.fragment.setHasOptionsMenu(z);
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        this.fragment.setUserVisibleHint(z);
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent intent, int i) {
        this.fragment.startActivityForResult(intent, i);
    }

    @Override
    @NonNull
    public final ObjectWrapper getActivity() {
        // Every call creates a new wrapper, so callers cannot rely on getting the same wrapper
        // object twice.
        return ObjectWrappers.wrap(this.fragment.getActivity());
    }

    @Override
    @Nullable2
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }

    @Override
    public final int getId() {
        return this.fragment.getId();
    }

    @Override
    @Nullable2
    public final FragmentWrapper getParentFragmentWrapper() {
        // A new FragmentWrapperImpl is made on each call. A fragment with no parent yields null.
        return wrap(this.fragment.getParentFragment());
    }

    @Override
    @NonNull
    public final ObjectWrapper getResources() {
        return ObjectWrappers.wrap(this.fragment.getResources());
    }

    @Override
    @Nullable2
    public final String getTag() {
        return this.fragment.getTag();
    }

    @Override
    @Nullable2
    public final FragmentWrapper getTargetFragment() {
        return wrap(this.fragment.getTargetFragment());
    }

    @Override
    @NonNull
    public final ObjectWrapper getView() {
        // The fragment's view is wrapped as it is at call time, so a call made before the view
        // exists wraps whatever getView returns then.
        return ObjectWrappers.wrap(this.fragment.getView());
    }
}
