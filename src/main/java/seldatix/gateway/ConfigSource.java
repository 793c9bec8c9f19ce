/*
 * Declares a single asynchronous source that yields a g1 value through a Continuation.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;
import seldatix.tasks.Continuation;

import unified.vpn.sdk.g1;

public interface ConfigSource {
    @NonNull
    Continuation<g1> loadConfig();
}
