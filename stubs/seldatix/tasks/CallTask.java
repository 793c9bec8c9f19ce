// Stand-in for the Tasks API's Task under the shape the cast session's device calls return:
// addListener = addOnCompleteListener (run on the main thread).
package seldatix.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class CallTask<T> {
    public final Task<T> task;

    public CallTask(Task<T> task) {
        this.task = task;
    }

    public CallTask<T> addListener(OnCompleteListener<T> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }
}
