package seldatix.actions;

import androidx.annotation.NonNull;

/**
 * TaxiActions holds the intent actions for taxis.
 */
public class TaxiActions {
    /**
     * Action for reserving a taxi.
     */
    @NonNull
    public static final String ACTION_RESERVE_TAXI_RESERVATION = "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";
}
