// Stand-in for Play services' TaskUtil under the name the remote display callbacks use: complete =
// setResultOrApiException (a failed status fails the task with an ApiException).
package seldatix.apicall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;


public class TaskResults {
    public static <T> void complete(Status status, TaskCompletionSource<T> task) {
        TaskUtil.setResultOrApiException(status, null, task);
    }

    public static <T> void complete(Status status, T result, TaskCompletionSource<T> task) {
        TaskUtil.setResultOrApiException(status, result, task);
    }
}
