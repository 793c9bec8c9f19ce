package seldatix.cast;

// Marker type taken by the ClientConnectionCallbacks constructor
public final class SessionListenerToken
{
}
