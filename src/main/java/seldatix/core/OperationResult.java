/*
 * Immutable success flag with an optional failure cause, plus two shared cause-free instances
 * whose existence depends on FutureState.GENERATE_CAUSES.
 */
package seldatix.core;

import seldatix.nullness.Nullable;

public final class OperationResult {

    @Nullable
    public static OperationResult FAILED_RESULT;
    @Nullable
    public static OperationResult SUCCESS_RESULT;

    static {
        // The shared results are only created when causes are not generated
        if (FutureState.GENERATE_CAUSES) {
            // Callers must handle null here and build their own OperationResult whenever causes
            // are generated.
            FAILED_RESULT = null;
            SUCCESS_RESULT = null;
        } else {
            FAILED_RESULT = new OperationResult(false, null);
            SUCCESS_RESULT = new OperationResult(true, null);
        }
    }

    public final boolean success;

    @Nullable
    public final Throwable failure;

    public OperationResult(boolean success, @Nullable Throwable failure) {
        this.success = success;
        this.failure = failure;
    }
}
