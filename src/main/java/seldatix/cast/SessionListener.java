/*
 * Deprecated callback interface with connected and disconnected notifications.
 */
package seldatix.cast;

@Deprecated
public interface SessionListener {
    void onConnected();

    void onDisconnected();
}
