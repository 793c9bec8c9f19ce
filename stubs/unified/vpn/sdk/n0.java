// Stand-in for the VPN SDK's network info (n0).
package unified.vpn.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class n0 {

    public final Context context;

    public n0(Context context) {
        this.context = context;
    }

    /** The type of the active network, e.g. "wifi", or "none". */
    public String a() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? "none" : info.getTypeName().toLowerCase(Locale.ENGLISH);
    }
}
