/*
 * Client side of the fragment-wrapper binder interface. FragmentWrapperStub.asInterface creates it
 * when the binder's queryLocalInterface does not yield a FragmentWrapper, which is the case for a
 * wrapper that lives in another process. It holds the remote binder through BaseProxy, so code
 * that obtains a FragmentWrapper from asInterface may receive this class instead of a local
 * implementation.
 */
package seldatix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import seldatix.binder.BaseProxy;

// Remote calls are not implemented here; every method throws a NullPointerException.
public final class FragmentWrapperProxy extends BaseProxy implements FragmentWrapper {

    /**
     * Hands BaseProxy the binder together with the same descriptor that FragmentWrapperStub
     * registers, so both ends identify the same interface.
     */
    public FragmentWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IFragmentWrapper");
    }

    @Override
    public final void attachView(ObjectWrapper objectWrapper) throws RemoteException {
        throw null;
    }

    @Override
    public final int getContainerId() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isAdded() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isAttached() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isDetached() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isHidden() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isInLayout() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isMenuVisible() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isRemoving() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isResumed() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        throw null;
    }

    @Override
    public final void setHasOptionsMenu(boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final void setMenuVisibility(boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final void setRetainInstance(boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final void setUserVisibleHint(boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final void setView(ObjectWrapper objectWrapper) throws RemoteException {
        throw null;
    }

    @Override
    public final void startActivity(Intent intent) throws RemoteException {
        throw null;
    }

    @Override
    public final void startActivityForResult(Intent intent, int i) throws RemoteException {
        throw null;
    }

    @Override
    public final ObjectWrapper getActivity() throws RemoteException {
        throw null;
    }

    @Override
    public final Bundle getArguments() throws RemoteException {
        throw null;
    }

    @Override
    public final int getId() throws RemoteException {
        throw null;
    }

    @Override
    public final FragmentWrapper getParentFragmentWrapper() throws RemoteException {
        throw null;
    }

    @Override
    public final ObjectWrapper getResources() throws RemoteException {
        throw null;
    }

    @Override
    public final String getTag() throws RemoteException {
        throw null;
    }

    @Override
    public final FragmentWrapper getTargetFragment() throws RemoteException {
        throw null;
    }

    @Override
    public final ObjectWrapper getView() throws RemoteException {
        throw null;
    }
}
