/*
 * Pairs a retry decision with conversion to a non-null ErrorResult, both accepting null.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

public interface ErrorClassifier {

    boolean isRetryable(@Nullable Exception error);

    @NonNull
    ErrorResult toResult(@Nullable Exception error);
}
