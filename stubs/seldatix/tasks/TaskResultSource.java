// Stand-in for the Tasks API's TaskCompletionSource under the name the cast session's device calls
// take: the served TaskCompletionSource of a call without a result.
package seldatix.tasks;

public class TaskResultSource extends com.google.android.gms.tasks.TaskCompletionSource<Void> {
}
