// Stand-in for the VPN SDK's object before Android Q (k1).
package unified.vpn.sdk;

import android.content.Context;

import seldatix.gateway.ExecutorFactory;
import seldatix.gateway.NetworkManagers;

public class k1 implements j1 {

    public final Context context;
    public final NetworkManagers managers;
    public final ExecutorFactory engineFactory;

    public k1(Context context, NetworkManagers managers, ExecutorFactory engineFactory) {
        this.context = context;
        this.managers = managers;
        this.engineFactory = engineFactory;
    }
}
