/*
 * Bundle callback that completes a task: a delivered Bundle becomes the stored
 * TaskCompletionSource's result.
 */
package seldatix.cast3;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import seldatix.cast3.j0;

public final class ResultCallback extends BundleCallbackStub {
    public final TaskCompletionSource callback;

    public ResultCallback(j0 session, TaskCompletionSource callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void deliverBundle(Bundle bundle) {
        // setResult throws IllegalStateException if the task is already complete.
        this.callback.setResult(bundle);
    }
}
