package seldatix.core;

import com.google.android.gms.internal.cast.zzju;

public final class FactoryCast implements ValueFactory<zzju> {
}
