package seldatix.gateway;

import seldatix.f.l0;

public final class NotificationExtras {

    /**
     * Constant key string; any change must be matched wherever this extra is read.
     */
    @l0
    public static final String EXTRA_NOTIFICATION = "unified:sdk:extra:notification";

}
