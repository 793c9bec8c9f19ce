/*
 * Client side of ObjectWrapper. It only keeps the binder and the descriptor, which BaseProxy
 * holds.
 */
package seldatix.fragment;

import android.os.IBinder;

import seldatix.binder.BaseProxy;

public final class ObjectWrapperProxy extends BaseProxy implements ObjectWrapper {

    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
