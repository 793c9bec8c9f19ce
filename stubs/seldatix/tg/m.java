// Stand-in for the Tasks API's TaskCompletionSource under its minified name: the served one, c = setResult.
package seldatix.tg;

import com.google.android.gms.tasks.TaskCompletionSource;

public class m<T> extends TaskCompletionSource<T> {
    public void c(T result) {
        setResult(result);
    }
}
