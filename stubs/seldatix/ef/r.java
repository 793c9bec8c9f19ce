// Stand-in for Play services' TaskUtil under its minified name: b = setResultOrApiException.
package seldatix.ef;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public class r {
    public static void b(Status status, TaskCompletionSource<Void> source) {
        TaskUtil.setResultOrApiException(status, source);
    }
}
