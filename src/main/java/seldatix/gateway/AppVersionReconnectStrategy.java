/*
 * Records when a connection was made and under which app version, using the ReportingTimer it is
 * given, and later reports whether the app was upgraded since then. saveConnectTime stores the
 * current time and version code, clearConnectState zeroes both, and shouldReconnect compares the
 * stored version with the installed one. The version is kept in the slot that getElapsed reads
 * back.
 */
package seldatix.gateway;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import seldatix.annotation.NonNull;

public class AppVersionReconnectStrategy {

    @NonNull
    public static final Logger LOG = Logger.forTag("AppInstallReconnectStrategy");

    @NonNull
    public final Context context;
    @NonNull
    public final ReportingTimer state;

    public AppVersionReconnectStrategy(
            @NonNull Context context,
            @NonNull ReportingTimer state
    ) {
        this.context = context;
        this.state = state;
    }

    /**
     * On Android P and later uses the long version code, because earlier releases only expose the
     * int versionCode. A NameNotFoundException is logged and yields 0.
     */
    public final long getAppVersion() {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return pInfo.getLongVersionCode();
            } else {
                return pInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LOG.errorFrom(e);
            return 0L;
        }
    }

    public void saveConnectTime() {
        state.setWindow(System.currentTimeMillis(), getAppVersion());
    }

    public void clearConnectState() {
        state.setWindow(0L, 0L);
    }

    /**
     * True only when a connect time was saved and the saved version is lower than the installed
     * one. Saved 41 with 42 installed gives true; after clearConnectState the time is 0, so false;
     * if the version lookup fails it returns 0, which never exceeds a saved version, so false.
     */
    public boolean shouldReconnect() {
        final long connectTs = state.getStartTime();
        final long connectVersion = state.getElapsed();

        final long currentVersion = getAppVersion();

        LOG.debug("connectTs: %s connectVersion: %d currentVersion: %d", connectTs, connectVersion, currentVersion);
        return connectTs != 0L && connectVersion < currentVersion;
    }
}
