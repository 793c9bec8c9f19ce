package seldatix.core;

import seldatix.binder.ParcelUtils;

/** {@link ParcelUtils} under the name core's proxies call. */
public final class ParcelHelper extends ParcelUtils {
}
