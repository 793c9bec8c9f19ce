/*
 * Pending result with no ApiClient whose failed results are FailedResult objects carrying only the
 * given status, with no media error and no JSON data.
 */
package seldatix.cast2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import seldatix.api.ApiClient;
import seldatix.api.Result;

public final class FailedPendingResult extends BasePendingResult {
   public FailedPendingResult() {
      super((ApiClient)null);
   }

   @Override
   public final Result createFailedResult(Status status) {
      return new FailedResult(this, status);
   }
}
