/*
 * Subclasses e to put a second source for the f value ahead of the inherited one; the constructor
 * only forwards its four dependencies to the base class.
 */
package seldatix.gateway;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.z7.k;

import unified.vpn.sdk.c0;
import unified.vpn.sdk.e;
import unified.vpn.sdk.n2;
import unified.vpn.sdk.p3;

public class CachedTokenProvider extends e {
    public CachedTokenProvider(@NonNull Gson gson, @NonNull p3 clientInfoStorage, @NonNull n2 tokenDao, @NonNull c0 clientChecker) {
        super(gson, clientInfoStorage, tokenDao, clientChecker);
    }

    // Waits up to 2 seconds for a non-empty value; otherwise falls back to the superclass value.
    @Nullable
    @Override
    public String f() {
        k<String> future = d.E();
        try {
            future.Z(2, TimeUnit.SECONDS);
            String result = future.F();
            // TextUtils.isEmpty is true for both null and "", so either one falls through to the
            // inherited value.
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
        } catch (Throwable t) {
            // Any Throwable from the timed wait or from reading the value is handed to e.f.f and
            // not rethrown, so control reaches the inherited fallback.
            e.f.f(t);
        }
        return super.f();
    }
}
