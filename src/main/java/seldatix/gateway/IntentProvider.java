package seldatix.gateway;

import android.content.Context;
import android.content.Intent;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Provides an intent.
 */
public interface IntentProvider {

    /**
     * Can provide null.
     */
    @Nullable
    Intent createIntent(@NonNull Context context);
}
