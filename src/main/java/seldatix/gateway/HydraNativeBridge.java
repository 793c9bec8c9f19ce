/*
 * Singleton wrapper over the static native entry points in AFHydra and Ptm. Most methods forward
 * their arguments unchanged and return the native result. The exceptions are that null lists and
 * strings coming back from native code become empty ones, and a null ipv6 becomes an empty string
 * on the way in. Native calls need the "hydra" library loaded, which loadLibrary does once, using
 * double-checked locking on the static volatile loaded flag.
 */
package seldatix.gateway;

import android.content.Context;

import com.anchorfree.hdr.AFHydra;
import com.anchorfree.hdr.HydraConnInfo;
import com.anchorfree.hdr.HydraHeaderListener;
import com.anchorfree.hdr.Ptm;

import java.util.Collections;
import java.util.List;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;
import seldatix.loader.LibraryLoader;
import seldatix.util.AppContextHelper;

import unified.vpn.sdk.HydraTransport;

public class HydraNativeBridge {

    @NonNull
    public static HydraNativeBridge getInstance() {
        return INSTANCE;
    }

    /**
     * Created eagerly when the class initializes; getInstance returns this same object every time.
     */
    public static final HydraNativeBridge INSTANCE = new HydraNativeBridge();

    /**
     * Static and volatile so that a load done by one thread is seen by all; it is set only after
     * LibraryLoader.load returns, so a load that throws leaves it false and the next call tries
     * again.
     */
    public static volatile boolean loaded = false;

    public void abortPtm() {
        Ptm.NativeAbortPtm();
    }

    public boolean start(@NonNull final String skey,
                         boolean verify,
                         final boolean vpnMode,
                         final boolean resetRoute,
                         @NonNull final String initialHosts,
                         @Nullable2 String ipv6,
                         @NonNull final HydraHeaderListener listener) {
        // A null ipv6 is converted to an empty string before crossing into native code.
        return AFHydra.NativeA(listener, skey,
                verify, vpnMode, resetRoute, initialHosts,
                AppContextHelper.nullToEmpty(ipv6));
    }

    public void startClc() {
        AFHydra.NativeCLC();
    }

    @NonNull
    public List<HydraConnInfo> getConnInfos(int invalidate) {
        List<HydraConnInfo> infos = AFHydra.NativeCI(invalidate);
        // A null list from native code becomes an immutable empty list, so callers can iterate
        // without a null check.
        return infos != null ? infos : Collections.<HydraConnInfo>emptyList();
    }

    @NonNull
    public String getLogs() {
        String logs = AFHydra.NativeCLG();
        return logs != null ? logs : "";
    }

    public int getLastError() {
        return AFHydra.NativeE();
    }

    public int getInitStatus() {
        return AFHydra.NativeI();
    }

    public int getConnCount() {
        return AFHydra.NativeCC();
    }

    public int getCclCode(@NonNull String host) {
        return AFHydra.NativeCCL(host);
    }

    public int getCcsCount() {
        return AFHydra.NativeCCS();
    }

    @NonNull
    public String getVersion() {
        String version = AFHydra.getVersion();
        return version != null ? version : "";
    }

    public void loadLibrary(@NonNull Context context) {
        if (!loaded) {
            // Locks on HydraTransport.class, so the load is serialized with any other code
            // synchronizing on that class; the second check inside the lock keeps a thread that
            // waited from loading again.
            synchronized (HydraTransport.class) {
                if (!loaded) {
                    LibraryLoader.load(context.getApplicationContext(), "hydra");
                    loaded = true;
                }
            }
        }
    }

    public void setNetworkWatch(int state) {
        AFHydra.NativeNW(state);
    }

    public int getCcrCount() {
        return AFHydra.NativeCCR();
    }

    public void startPtm(@NonNull String srHost,
                         @NonNull String testHost) {
        Ptm.NativeStartPtm(srHost, testHost);
    }

    public int getState() {
        return AFHydra.NativeB();
    }

    public void updateRoutes(@NonNull String routes) {
        AFHydra.NativeUpRu(routes);
    }
}
