/*
 * Declares a single readiness check that may fail by throwing u3.
 */
package seldatix.gateway;

import unified.vpn.sdk.u3;

public interface ReadyCheck {
    boolean isReady() throws u3;
}
