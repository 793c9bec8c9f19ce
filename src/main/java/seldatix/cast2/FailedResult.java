/*
 * Media result that reports a fixed status and nothing else: getMediaError and getJsonData return
 * null on every call.
 */
package seldatix.cast2;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import seldatix.annotation.Nullable;

public final class FailedResult implements MediaControlClient.MediaResult {
   public final Status status;

   /**
    * Only the status is kept; FailedPendingResult.createFailedResult builds one of these for each
    * failure.
    */
   public FailedResult(FailedPendingResult pendingResult, Status status) {
      this.status = status;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }

   @Override
   @Nullable
   public final MediaError getMediaError() {
      return null;
   }

   @Override
   @Nullable
   public final JSONObject getJsonData() {
      return null;
   }
}
