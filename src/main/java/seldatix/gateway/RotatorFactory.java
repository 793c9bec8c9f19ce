package seldatix.gateway;

import android.content.Context;

import seldatix.f.l0;

import unified.vpn.sdk.j;

public interface RotatorFactory {

    /**
     * Builds a TagStore from the Android context and the given config.
     */
    @l0
    TagStore create(@l0 Context context, @l0 j config);
}
