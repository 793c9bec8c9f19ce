/*
 * Media result holding only a status, with getMediaError and getJsonData returning null;
 * RemoteTask.createFailedResult, RemoteTask.run on MediaRequestException and
 * ResultCallback.onSuccess all build one.
 */
package seldatix.cast2;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import seldatix.annotation.Nullable;

public final class SuccessResult implements MediaControlClient.MediaResult {

   public final Status status;

   public SuccessResult(RemoteTask task, Status status) {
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
