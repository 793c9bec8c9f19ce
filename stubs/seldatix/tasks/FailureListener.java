// Stand-in for the Tasks API's OnFailureListener under this name: the served one.
package seldatix.tasks;

public interface FailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
