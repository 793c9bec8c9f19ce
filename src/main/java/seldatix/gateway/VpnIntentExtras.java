/*
 * Shared key string for the always-on intent extra.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

public interface VpnIntentExtras {

    @NonNull
    String EXTRA_ALWAYS_ON = "extra:always-on";
}
