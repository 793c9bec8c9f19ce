// Stand-in for the Cast SDK's device connection callbacks base, in-process only: the session's
// ClientConnectionCallbacks implements it.
package seldatix.parcel2;

public abstract class ConnectionCallbacksStub {
    public abstract void onConnected();

    public abstract void onConnectionFailed(int errorCode);

    public abstract void onConnectionSuspended(int reason);

    public abstract void onDisconnected(int statusCode);
}
