// Stand-in for the Tasks API's TaskCompletionSource under the name the remote display calls take:
// the project's TaskSource.
package seldatix.tasks;

public class TaskCompletion<T> extends TaskSource<T> {
}
