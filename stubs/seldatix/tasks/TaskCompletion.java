// Stand-in for the Tasks API's TaskCompletionSource under the name the remote display calls take:
// the served TaskCompletionSource.
package seldatix.tasks;

public class TaskCompletion<T> extends com.google.android.gms.tasks.TaskCompletionSource<T> {
}
