/*
 * Creates a VpnEngine from a Context and a ScheduledExecutorService; FACTORY is the default,
 * passing both arguments to the DefaultVpnEngine constructor.
 */
package seldatix.gateway;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import seldatix.annotation.NonNull;

public interface ExecutorFactory {


    @NonNull
    VpnEngine create(@NonNull Context context, @NonNull ScheduledExecutorService executorService);

    @NonNull
    ExecutorFactory FACTORY = DefaultVpnEngine::new;
}
