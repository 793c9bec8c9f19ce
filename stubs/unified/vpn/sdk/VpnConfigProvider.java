// Stand-in for the VPN SDK's config provider: answers "get_vpn_config" with the config set in
// VpnConfigProvider.config (none: an empty answer) and "reset_to_default_vpn_config" by clearing it.
package unified.vpn.sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import seldatix.gateway.NetworkConfig;
import seldatix.service.ServiceKey;

public class VpnConfigProvider extends ContentProvider {

    /** The config served; null until set. */
    public static volatile VpnConfig config;

    /** content://<package>.vpnconfig */
    public static Uri c(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".vpnconfig");
    }

    /** The default config: the Hydra transport, the default probe, no initializer. */
    public static VpnConfig d(Context context) {
        return new VpnConfig(new ServiceKey<>(HydraTransport.Factory.class.getName()), null, null, new NetworkConfig());
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if ("get_vpn_config".equals(method)) {
            result.putParcelable("vpn_config", config);
        } else if ("reset_to_default_vpn_config".equals(method)) {
            config = null;
        }
        return result;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
