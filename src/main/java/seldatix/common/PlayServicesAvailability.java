/*
 * Gives availability checks for Play services through one shared instance, mostly by forwarding to
 * GooglePlayServicesUtilLight. resolveAvailability replaces the status with 18 when the service
 * may be updating. createResolutionIntent maps error codes 1 and 2 to a store or wearable intent
 * and 3 to a settings intent. createPendingResolution wraps that intent in an immutable
 * PendingIntent, and getErrorResolutionIntent and getErrorPendingIntent are thin entry points over
 * these two.
 */
package seldatix.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;
import seldatix.compat.PendingIntents;
import seldatix.internal.HideFirstParty;
import seldatix.internal.ResolutionIntents;
import seldatix.internal.ShowFirstParty;
import seldatix.sdk.KeepForSdk;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.wrappers.Wrappers;

@KeepForSdk
@ShowFirstParty
public class PlayServicesAvailability {
    @KeepForSdk
    @NonNull
    public static final String GMS_PACKAGE = "com.google.android.gms";
    @KeepForSdk
    @NonNull
    public static final String VENDING_PACKAGE = "com.android.vending";
    @KeepForSdk
    public static final String TRACKING_SOURCE_DIALOG = "d";
    @KeepForSdk
    public static final String TRACKING_SOURCE_NOTIFICATION = "n";
    /**
     * Returned by getInstance; the class has no instance fields, so callers share it freely.
     */
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();
    @KeepForSdk
    public static final int CLIENT_VERSION = com.google.android.gms.common.GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    @KeepForSdk
    public PlayServicesAvailability() {
    }

    @KeepForSdk
    @NonNull
    public static PlayServicesAvailability getInstance() {
        return INSTANCE;
    }

    @KeepForSdk
    public void assertAvailable(@NonNull Context context) {
        // Only cancels the availability error notifications; it makes no check and throws nothing.
        com.google.android.gms.common.GooglePlayServicesUtilLight.cancelAvailabilityErrorNotifications(context);
    }

    @KeepForSdk
    @ShowFirstParty
    public int getAvailabilityCode(@NonNull Context context) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.getApkVersion(context);
    }

    @KeepForSdk
    public boolean isPackageTrusted(@NonNull Context context, @NonNull String packageName) {
        return com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isUninstalledAppPossiblyUpdating(context, packageName);
    }

    @KeepForSdk
    @HideFirstParty
    public int getAvailability(@NonNull Context context) {
        // Checks against this library's own CLIENT_VERSION as the minimum.
        return resolveAvailability(context, CLIENT_VERSION);
    }

    @KeepForSdk
    public int resolveAvailability(@NonNull Context context, int minVersion) {
        int status = com.google.android.gms.common.GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, minVersion);
        // While Play services may be updating, 18 (SERVICE_UPDATING) is returned in its place.
        if (com.google.android.gms.common.GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, status)) {
            return 18;
        }
        return status;
    }

    @Deprecated
    @KeepForSdk
    @Nullable2
    @ShowFirstParty
    public Intent getErrorResolutionIntent(int errorCode) {
        // With no context, codes 1 and 2 skip the wearable check and always give the store intent
        // with empty package and version fields.
        return createResolutionIntent(null, errorCode, null);
    }

    @KeepForSdk
    public void throwIfUnavailable(@NonNull Context context, int minVersion) throws com.google.android.gms.common.GooglePlayServicesRepairableException, com.google.android.gms.common.GooglePlayServicesNotAvailableException {
        // Reports failure by throwing the repairable or not-available exception rather than
        // returning a status code.
        com.google.android.gms.common.GooglePlayServicesUtilLight.ensurePlayServicesAvailable(context, minVersion);
    }

    @KeepForSdk
    @Nullable2
    public PendingIntent getErrorPendingIntent(@NonNull Context context, int errorCode, int requestCode) {
        return createPendingResolution(context, errorCode, requestCode, null);
    }

    @KeepForSdk
    @Nullable2
    @ShowFirstParty
    public PendingIntent createPendingResolution(@NonNull Context context, int errorCode, int requestCode, @Nullable2 String tag) {
        Intent intent = createResolutionIntent(context, errorCode, tag);
        // Any code other than 1, 2 or 3 yields no intent, so callers get null back from here too.
        if (intent == null) {
            return null;
        }
        return PendingIntents.getActivity(context, requestCode, intent, PendingIntents.IMMUTABLE_FLAG | 134217728);
    }

    @KeepForSdk
    @Nullable2
    @ShowFirstParty
    public Intent createResolutionIntent(@Nullable2 Context context, int errorCode, @Nullable2 String tag) {
        // Codes 1 and 2 go to the else branches. Code 3 gives the details settings intent for the
        // GMS package. Every other code returns null.
        if (errorCode != 1 && errorCode != 2) {
            if (errorCode != 3) {
                return null;
            }
            return ResolutionIntents.createDetailsSettingsIntent("com.google.android.gms");
        } else if (context != null && DeviceProperties.isWearable(context)) {
            return ResolutionIntents.createWearableIntent();
        } else {
            // Referrer: "gcore_<version>-<tag>-<package>-<versionCode>"
            StringBuilder builder = new StringBuilder();
            builder.append("gcore_");
            builder.append(CLIENT_VERSION);
            builder.append("-");
            // An empty or null tag leaves this slot blank. For example, a null tag, package
            // com.example.app and versionCode 7 give gcore_<CLIENT_VERSION>--com.example.app-7.
            if (!TextUtils.isEmpty(tag)) {
                builder.append(tag);
            }
            builder.append("-");
            if (context != null) {
                builder.append(context.getPackageName());
            }
            builder.append("-");
            if (context != null) {
                try {
                    // If the package lookup fails, the version field stays empty but the dash
                    // before it remains.
                    builder.append(Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            return ResolutionIntents.createStoreIntent("com.google.android.gms", builder.toString());
        }
    }

    @KeepForSdk
    @NonNull
    public String getErrorString(int errorCode) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.getErrorString(errorCode);
    }

    @KeepForSdk
    @ShowFirstParty
    public boolean isUserResolvable(@NonNull Context context, int errorCode) {
        // Uses the same updating check that resolveAvailability relies on to substitute 18.
        return com.google.android.gms.common.GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, errorCode);
    }

    @KeepForSdk
    @ShowFirstParty
    public boolean isRecoverable(@NonNull Context context, int errorCode) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.isPlayStorePossiblyUpdating(context, errorCode);
    }

    @KeepForSdk
    public boolean isSuccessCode(int errorCode) {
        // The answer comes from isUserRecoverableError, which takes only the code, so no context
        // is needed.
        return com.google.android.gms.common.GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
    }

    @KeepForSdk
    @ShowFirstParty
    public int getPackageStatus(@NonNull Context context) {
        return com.google.android.gms.common.GooglePlayServicesUtilLight.getClientVersion(context);
    }
}
