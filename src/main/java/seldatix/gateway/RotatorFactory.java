/*
 * Creates a TagStore from an Android Context and a j configuration value.
 */
package seldatix.gateway;

import android.content.Context;

import androidx.annotation.NonNull;

import unified.vpn.sdk.j;

public interface RotatorFactory {

    @NonNull
    TagStore create(@NonNull Context context, @NonNull j config);
}
