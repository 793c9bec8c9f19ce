package seldatix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import seldatix.annotations.NonNull;
import seldatix.annotations.Nullable2;
import seldatix.api.PublicApi;
import seldatix.util.Checks;

/**
 * Server side of FragmentWrapper for an androidx Fragment; every method reads the fragment field
 * at call time and delegates to it.
 */
@PublicApi
public final class FragmentWrapperImpl extends FragmentWrapper.FragmentWrapperStub {
    /**
     * Public and not final, so reassigning it redirects all later calls to the new fragment.
     */
    public Fragment fragment;

    public FragmentWrapperImpl(Fragment fragment) {
        this.fragment = fragment;
    }

    @PublicApi
    @Nullable2
    public static FragmentWrapperImpl wrap(@Nullable2 Fragment fragment) {
        // A null fragment yields a null wrapper, which the parent and target getters pass on
        // unchanged.
        if (fragment != null) {
            return new FragmentWrapperImpl(fragment);
        }
        return null;
    }

    @Override
    public final void attachView(@NonNull ObjectWrapper view) {
        // The cast fails with ClassCastException when the wrapper holds something other than a
        // View, before the fragment is used.
        View unwrappedView = (View) ObjectWrappers.unwrap(view);
        Fragment fragment = this.fragment;
        Checks.checkNotNull(unwrappedView);
        fragment.a3(unwrappedView);
    }

    @Override
    public final int getContainerId() {
        return this.fragment.z0();
    }

    @Override
    public final boolean isAdded() {
        return this.fragment.L0();
    }

    @Override
    public final boolean isDetached() {
        return this.fragment.U0();
    }

    @Override
    public final boolean isHidden() {
        return this.fragment.W0();
    }

    @Override
    public final boolean isInLayout() {
        return this.fragment.S0();
    }

    @Override
    public final boolean isMenuVisible() {
        return this.fragment.P0();
    }

    @Override
    public final boolean isRemoving() {
        return this.fragment.M0();
    }

    @Override
    public final boolean isResumed() {
        return this.fragment.K0();
    }

    @Override
    public final boolean isVisible() {
        return this.fragment.o0();
    }

    @Override
    public final boolean isAttached() {
        return this.fragment.B0();
    }

    @Override
    public final void setView(@NonNull ObjectWrapper view) {
        // Same unwrap, cast and check order as attachView.
        View unwrappedView = (View) ObjectWrappers.unwrap(view);
        Fragment fragment = this.fragment;
        Checks.checkNotNull(unwrappedView);
        fragment.g2(unwrappedView);
    }

    @Override
    public final void setMenuVisibility(boolean z) {
        this.fragment.T2(z);
    }

    @Override
    public final void setRetainInstance(boolean z) {
        this.fragment.E2(z);
    }

    @Override
    public final void setHasOptionsMenu(boolean z) {
        this.fragment.N2(z);
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        this.fragment.H2(z);
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        this.fragment.V2(intent);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent intent, int i) {
        // Calls the fragment's own startActivityForResult, passing i as the request code.
        this.fragment.startActivityForResult(intent, i);
    }

    @Override
    @NonNull
    public final ObjectWrapper getActivity() {
        // The fragment's result is wrapped so it can be returned across the binder as an
        // ObjectWrapper.
        return ObjectWrappers.wrap(this.fragment.B());
    }

    @Override
    @Nullable2
    public final Bundle getArguments() {
        return this.fragment.H();
    }

    @Override
    public final int getId() {
        return this.fragment.Z();
    }

    @Override
    @Nullable2
    public final FragmentWrapper getParentFragmentWrapper() {
        return wrap(this.fragment.g0());
    }

    @Override
    @NonNull
    public final ObjectWrapper getResources() {
        return ObjectWrappers.wrap(this.fragment.C0());
    }

    @Override
    @Nullable2
    public final String getTag() {
        return this.fragment.x0();
    }

    @Override
    @Nullable2
    public final FragmentWrapper getTargetFragment() {
        return wrap(this.fragment.y0());
    }

    @Override
    @NonNull
    public final ObjectWrapper getView() {
        return ObjectWrappers.wrap(this.fragment.n0());
    }
}
