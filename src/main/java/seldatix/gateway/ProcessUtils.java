package seldatix.gateway;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import seldatix.annotation.NonNull;

public class ProcessUtils {
    @NonNull
    public static String getProcessName(@NonNull Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager
                = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningList = manager.getRunningAppProcesses();
            if (runningList != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : runningList) {
                    if (processInfo.pid == pid) {
                        return processInfo.processName;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Return true if the current process is the VPN process,
     * as named by the "vpn_process_name" string resource
     *
     * @param context context
     * @return true if current process is the VPN process
     */
    public static boolean isVpnProcess(@NonNull Context context) {
        final String processName = getProcessName(context);
        // If the "vpn_process_name" resource is absent, getIdentifier returns 0 and getString
        // throws Resources.NotFoundException.
        final String vpnProcessName = context.getResources()
                .getString(context.getResources()
                        .getIdentifier(
                                "vpn_process_name",
                                "string",
                                context.getPackageName()
                        )
                );
        // Accepts either the package name plus the resource value or the value alone. For example,
        // package "app.pkg" with ":vpn" matches the process "app.pkg:vpn".
        return (context.getPackageName() + vpnProcessName).equals(processName)
                || vpnProcessName.equals(processName);
    }

    /**
     * Return true if the current process is the app's main process
     *
     * @param context context
     * @return true if the current process name equals the package name
     */
    public static boolean isMainProcess(@NonNull Context context) {
        final String processName = getProcessName(context);
        // The main process is the one named after the package.
        return context.getPackageName().equals(processName);
    }

    public static boolean belongsToUid(@NonNull Context context, int uid) {
        // This returns null for an unknown uid. A shared uid can list several packages, so every
        // package is checked.
        final String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages == null) {
            return false;
        }

        final String packageName = context.getPackageName();
        for (String installed : packages) {
            if (installed.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

}
