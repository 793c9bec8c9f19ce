// Stand-in for the Cast SDK's "not connected" error of the media client.
package seldatix.client;

public class NotConnectedException extends IllegalStateException {
}
