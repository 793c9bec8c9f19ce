package seldatix.gateway;

import android.content.Context;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.a0;

/**
 * Declares one factory method that builds a RouteMatcher from a Context, an a0 and a config
 * service string.
 */
public interface ServiceFactory {
    RouteMatcher create(Context context, @NonNull a0 router, String configService);
}
