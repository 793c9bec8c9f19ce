// Stand-in for the VPN SDK's SdkBootstrap: nothing to prepare here.
package unified.vpn.sdk;

import android.content.Context;

public final class SdkBootstrap {
    public static void prepare(Context context) {
    }
}
