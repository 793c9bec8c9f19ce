/*
 * Defines a binder interface through which another party can query and drive a fragment.
 * FragmentWrapperStub receives incoming transactions, reads their arguments from the request
 * parcel, calls the matching method and writes the result to the reply parcel. FragmentWrapperImpl
 * supplies those methods from a real Fragment. asInterface returns the local object when the
 * binder lives in this process and a FragmentWrapperProxy otherwise. Views, activities and
 * resources cross the boundary as ObjectWrapper binders, not as the objects themselves.
 */
package seldatix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import seldatix.annotations.NonNull;
import seldatix.annotations.Nullable2;
import seldatix.binder.BaseStub;
import seldatix.binder.ParcelUtils;

/**
 * Every method declares RemoteException because a caller may be holding a proxy for an object in
 * another process.
 */
public interface FragmentWrapper extends IInterface {

    void setRetainInstance(boolean z) throws RemoteException;

    void setHasOptionsMenu(boolean z) throws RemoteException;

    void setUserVisibleHint(boolean z) throws RemoteException;

    void startActivity(@NonNull Intent intent) throws RemoteException;

    void startActivityForResult(@NonNull Intent intent, int i) throws RemoteException;

    @Nullable2
    Bundle getArguments() throws RemoteException;

    int getId() throws RemoteException;

    @Nullable2
    String getTag() throws RemoteException;

    @Nullable2
    FragmentWrapper getParentFragmentWrapper() throws RemoteException;

    @Nullable2
    FragmentWrapper getTargetFragment() throws RemoteException;

    @NonNull
    ObjectWrapper getView() throws RemoteException;

    int getContainerId() throws RemoteException;

    @NonNull
    ObjectWrapper getActivity() throws RemoteException;

    @NonNull
    ObjectWrapper getResources() throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isDetached() throws RemoteException;

    boolean isHidden() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    boolean isMenuVisible() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isVisible() throws RemoteException;

    boolean isAttached() throws RemoteException;

    void attachView(@NonNull ObjectWrapper objectWrapper) throws RemoteException;

    void setMenuVisibility(boolean z) throws RemoteException;

    void setView(@NonNull ObjectWrapper objectWrapper) throws RemoteException;

    /**
     * Receiving side of the interface. A subclass supplies the methods, and this class maps
     * transaction codes onto them.
     */
    public static abstract class FragmentWrapperStub extends BaseStub implements FragmentWrapper {
        /**
         * The descriptor string identifies the interface. asInterface must query with the same
         * string, or local lookups would never match.
         */
        public FragmentWrapperStub() {
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        /**
         * A null binder gives null. Otherwise queryLocalInterface returns the registered object
         * only if it lives in this process, and that object is used directly with no parceling.
         */
        @NonNull
        public static FragmentWrapper asInterface(@NonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            // An object in this process that is not a FragmentWrapper, or a binder from another
            // process, is wrapped in a proxy.
            return queryLocalInterface instanceof FragmentWrapper ? (FragmentWrapper) queryLocalInterface : new FragmentWrapperProxy(binder);
        }

        /**
         * Returns true when the code matched and a reply was written. The parameter i is the
         * transaction code, parcel holds the request, parcel2 receives the reply, and i2 (the
         * flags) is not read.
         */
        @Override
        public final boolean dispatchTransaction(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2) throws RemoteException {
            // Codes 2 through 27 are handled. Each getter case calls its method first, so an
            // exception thrown there skips the reply entirely. On success it writes the
            // no-exception header and then the value, and the caller reads them back in that
            // order.
            switch (i) {
                case 2:
                    IInterface activity = getActivity();
                    parcel2.writeNoException();
                    // Wrapped objects are sent as strong binder references rather than copied, so
                    // the receiver talks back to the same instance.
                    ParcelUtils.writeStrongInterface(parcel2, activity);
                    return true;
                case 3:
                    Bundle arguments = getArguments();
                    parcel2.writeNoException();
                    // The bundle goes through writeTypedObject, which lets a null argument bundle
                    // be sent as well as a present one.
                    ParcelUtils.writeTypedObject(parcel2, arguments);
                    return true;
                case 4:
                    int id = getId();
                    parcel2.writeNoException();
                    parcel2.writeInt(id);
                    return true;
                case 5:
                    FragmentWrapper parentFragmentWrapper = getParentFragmentWrapper();
                    parcel2.writeNoException();
                    ParcelUtils.writeStrongInterface(parcel2, parentFragmentWrapper);
                    return true;
                case 6:
                    IInterface view = getView();
                    parcel2.writeNoException();
                    ParcelUtils.writeStrongInterface(parcel2, view);
                    return true;
                case 7:
                    boolean isVisible = isVisible();
                    parcel2.writeNoException();
                    // Booleans travel through the ParcelUtils helpers. The matching readBoolean in
                    // the setter cases must use the same encoding.
                    ParcelUtils.writeBoolean(parcel2, isVisible);
                    return true;
                case 8:
                    String tag = getTag();
                    parcel2.writeNoException();
                    // writeString accepts a null tag, so a fragment without a tag still replies.
                    parcel2.writeString(tag);
                    return true;
                case 9:
                    FragmentWrapper targetFragment = getTargetFragment();
                    parcel2.writeNoException();
                    ParcelUtils.writeStrongInterface(parcel2, targetFragment);
                    return true;
                case 10:
                    int containerId = getContainerId();
                    parcel2.writeNoException();
                    parcel2.writeInt(containerId);
                    return true;
                case 11:
                    boolean isAttached = isAttached();
                    parcel2.writeNoException();
                    ParcelUtils.writeBoolean(parcel2, isAttached);
                    return true;
                case 12:
                    IInterface resources = getResources();
                    parcel2.writeNoException();
                    ParcelUtils.writeStrongInterface(parcel2, resources);
                    return true;
                case 13:
                    boolean isResumed = isResumed();
                    parcel2.writeNoException();
                    ParcelUtils.writeBoolean(parcel2, isResumed);
                    return true;
                case 14:
                    boolean isAdded = isAdded();
                    parcel2.writeNoException();
                    ParcelUtils.writeBoolean(parcel2, isAdded);
                    return true;
                case 15:
                    boolean isRemoving = isRemoving();
                    parcel2.writeNoException();
                    ParcelUtils.writeBoolean(parcel2, isRemoving);
                    return true;
                case 16:
                    boolean isMenuVisible = isMenuVisible();
                    parcel2.writeNoException();
                    ParcelUtils.writeBoolean(parcel2, isMenuVisible);
                    return true;
                case 17:
                    boolean isInLayout = isInLayout();
                    parcel2.writeNoException();
                    ParcelUtils.writeBoolean(parcel2, isInLayout);
                    return true;
                case 18:
                    boolean isDetached = isDetached();
                    parcel2.writeNoException();
                    ParcelUtils.writeBoolean(parcel2, isDetached);
                    return true;
                case 19:
                    boolean isHidden = isHidden();
                    parcel2.writeNoException();
                    ParcelUtils.writeBoolean(parcel2, isHidden);
                    return true;
                case 20:
                    // The view arrives as a raw binder and is turned into an ObjectWrapper with
                    // asInterface before setView unwraps it.
                    setView(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 21:
                    // Setter cases read their arguments in the order the caller wrote them and
                    // write only the no-exception header, because these methods return nothing.
                    setRetainInstance(ParcelUtils.readBoolean(parcel));
                    parcel2.writeNoException();
                    return true;
                case 22:
                    setUserVisibleHint(ParcelUtils.readBoolean(parcel));
                    parcel2.writeNoException();
                    return true;
                case 23:
                    setHasOptionsMenu(ParcelUtils.readBoolean(parcel));
                    parcel2.writeNoException();
                    return true;
                case 24:
                    setMenuVisibility(ParcelUtils.readBoolean(parcel));
                    parcel2.writeNoException();
                    return true;
                case 25:
                    // The intent is read with Intent.CREATOR as a typed object, matching how the
                    // sender is expected to write it.
                    startActivity(ParcelUtils.readTypedObject(parcel, Intent.CREATOR));
                    parcel2.writeNoException();
                    return true;
                case 26:
                    // The intent is read first and the request code second. Swapping the reads
                    // would misparse the parcel.
                    startActivityForResult(ParcelUtils.readTypedObject(parcel, Intent.CREATOR), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case 27:
                    attachView(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                // Unknown codes, including 1 and anything above 27, return false without writing a
                // reply.
                default:
                    return false;
            }
        }
    }
}
