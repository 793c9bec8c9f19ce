package seldatix.actions;

import seldatix.f.l0;

/**
 * TaxiActions holds the intent actions for taxis.
 */
public class TaxiActions {
    /**
     * Action for reserving a taxi.
     */
    @l0
    public static final String ACTION_RESERVE_TAXI_RESERVATION = "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";
}
