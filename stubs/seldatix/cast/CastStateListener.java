// Stand-in for the Cast framework's CastStateListener.
package seldatix.cast;

public interface CastStateListener {
    void onCastStateChanged(int state);
}
