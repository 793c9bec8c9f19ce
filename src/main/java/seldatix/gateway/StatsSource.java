package seldatix.gateway;

import seldatix.annotation.NonNull;
import seldatix.z7.k;

import unified.vpn.sdk.s;

/**
 * Declares two queries, each returning a k: one of s, one of StatusReport.
 */
public interface StatsSource {
    @NonNull
    k<s> getStats();

    @NonNull
    k<StatusReport> getStatuses();
}
