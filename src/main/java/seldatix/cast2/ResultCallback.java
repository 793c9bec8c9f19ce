/*
 * Bridges request replies to a RemoteTask: onSuccess and onError each turn the reply into a result
 * and set it on the task, ignoring IllegalStateException from setResult.
 */
package seldatix.cast2;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import seldatix.annotation.Nullable;
import seldatix.remote.RequestCallback;
import seldatix.remote.RequestResult;

public final class ResultCallback implements RequestCallback {
   public final RemoteTask task;

   public ResultCallback(RemoteTask task) {
      this.task = task;
   }

   @Override
   public final void onSuccess(long requestId) {
      try {
         RemoteTask task = this.task;
         Status status = new Status(2103);
         task.setResult(new SuccessResult(task, status));
      } catch (IllegalStateException ignored) {}

   }

   @Override
   public final void onError(long requestId, int statusCode, @Nullable Object result) {
      // Anything other than a RequestResult is treated as absent.
      if (result instanceof RequestResult) {
         ;
      } else {
         result = null;
      }

      try {
         Status status = new Status(statusCode);
         MediaError mediaError = result != null ? ((RequestResult)result).mediaError : null;
         // Example: onError(5, 7, "text") discards the string and sets a MediaResultImpl with
         // Status(7), null data and a null media error.
         task.setResult(new MediaResultImpl(status, result != null ? ((RequestResult)result).data : null, mediaError));
      } catch (IllegalStateException ignored) {}

   }
}
