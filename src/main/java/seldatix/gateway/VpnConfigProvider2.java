/*
 * Reads an integer from the app's manifest meta-data under a given key and fails loudly when it is
 * absent. resolveConfigInt returns the value when it is present and non-zero. Otherwise it reads
 * the fallback raw resource as text and throws a RuntimeException whose message joins the
 * localized missing-config error with that text, carrying any package lookup failure as the cause.
 */
package seldatix.gateway;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.io.IOException;

import seldatix.annotation.NonNull;
import seldatix.annotation.ResId;
import seldatix.io.StreamUtils;

import unified.vpn.sdk.service.config.R;

/**
 * Provides vpn config resources
 */
public class VpnConfigProvider2 {

    @NonNull
    public static final Logger LOG = Logger.forTag("VpnConfigProvider");

    public static int resolveConfigInt(@NonNull Context context, @NonNull String resourceString, @ResId int fallbackRes) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        ApplicationInfo applicationInfo = null;
        PackageManager.NameNotFoundException exception = null;
        try {
            // GET_META_DATA is needed for metaData to be populated; a lookup failure is kept so it
            // can become the exception's cause rather than being thrown here.
            applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            exception = e;
        }

        // Attempt consumer defined value in an AndroidManifest
        BaseBundle sb = applicationInfo != null ? applicationInfo.metaData : null;
        // A missing key, a stored 0, and a value of another type all read as 0 and lead to the
        // exception, so 0 cannot serve as a real value.
        int resValue = sb != null && sb.containsKey(resourceString) ? sb.getInt(resourceString) : 0;

        if (resValue == 0) {
            String path = null;
            try {
                // If reading fails, path stays null and string concatenation appends the text
                // "null" to the message.
                path = StreamUtils.readFully(context.getResources().openRawResource(fallbackRes));
            } catch (IOException e) {
                LOG.errorFrom(e);
            }

            // This branch always ends by throwing to the caller; the method returns only a
            // non-zero value.
            throw new RuntimeException(
                    context.getString(R.string.missing_vpn_config_error, resourceString) + path, exception);
        }

        return resValue;
    }
}
