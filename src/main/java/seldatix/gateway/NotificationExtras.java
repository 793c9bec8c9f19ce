/*
 * Holds one shared string key constant, EXTRA_NOTIFICATION.
 */
package seldatix.gateway;

import androidx.annotation.NonNull;

public final class NotificationExtras {

    @NonNull
    public static final String EXTRA_NOTIFICATION = "unified:sdk:extra:notification";

}
