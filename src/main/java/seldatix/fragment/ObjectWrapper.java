/*
 * Binder interface with no methods of its own, used to pass views, activities and resources across
 * the fragment-wrapper interface. Its stub supplies the descriptor and asInterface. asInterface
 * returns the local object when the binder is in this process and an ObjectWrapperProxy otherwise;
 * a null binder gives null.
 */
package seldatix.fragment;

import android.os.IBinder;
import android.os.IInterface;

import seldatix.annotations.NonNull;
import seldatix.binder.BaseStub;

public interface ObjectWrapper extends IInterface {

    public static abstract class ObjectWrapperStub extends BaseStub implements ObjectWrapper {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @NonNull
        public static ObjectWrapper asInterface(@NonNull IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // An object in this process that is not an ObjectWrapper, or a binder from another
            // process, is wrapped in a proxy.
            return queryLocalInterface instanceof ObjectWrapper ? (ObjectWrapper) queryLocalInterface : new ObjectWrapperProxy(iBinder);
        }
    }
}
