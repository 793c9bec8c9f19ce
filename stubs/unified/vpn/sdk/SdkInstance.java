// Stand-in for the VPN SDK's SdkInstance: holds the app context.
package unified.vpn.sdk;

import android.content.Context;

public class SdkInstance {

    public final Context context;

    public SdkInstance(Context context) {
        this.context = context;
    }
}
