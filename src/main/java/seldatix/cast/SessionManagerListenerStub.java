/*
 * Reads incoming binder transactions by code and calls the matching SessionManagerListener method,
 * leaving the method bodies to subclasses. Code 1 returns the listener's session and code 11
 * returns a fixed integer. Codes 2 to 10 read the session binder and then at most one extra
 * argument, so a sender must write them in that order.
 */
package seldatix.cast;

import android.os.Parcel;
import android.os.RemoteException;

import seldatix.fragment.ObjectWrapper;
import seldatix.internal.BinderStub;
import seldatix.internal.ParcelUtils;

public abstract class SessionManagerListenerStub extends BinderStub
  implements SessionManagerListener
{
  public SessionManagerListenerStub()
  {
    // Passes this interface descriptor to the base binder stub, and it must match the descriptor
    // the calling side uses.
    super("com.google.android.gms.cast.framework.ISessionManagerListener");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    default:
      // An unknown code returns false, so the transaction is reported as not handled.
      return false;
    case 1:
      ObjectWrapper session = getSession();
      // Codes 1 and 11 return early because each writes its own payload after the no-exception
      // marker.
      reply.writeNoException();
      ParcelUtils.writeStrongInterface(reply, session);
      return true;
    case 2:
      onSessionStarting(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()));
      break;
    case 3:
      onSessionStarted(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readString());
      break;
    case 4:
      onSessionStartFailed(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readInt());
      break;
    case 5:
      onSessionEnding(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()));
      break;
    case 6:
      onSessionEnded(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readInt());
      break;
    case 7:
      onSessionResuming(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readString());
      break;
    case 8:
      onSessionResumed(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), ParcelUtils.readBoolean(data));
      break;
    case 9:
      onSessionResumeFailed(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readInt());
      break;
    case 10:
      onSessionSuspended(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readInt());
      break;
    case 11:
      reply.writeNoException();
      reply.writeInt(12451000);
      return true;
    }
    // Shared ending for codes 2 to 10: the reply holds only the no-exception marker.
    reply.writeNoException();
    return true;
  }
}
