// Stand-in for the VPN SDK's object from Android Q on (l1).
package unified.vpn.sdk;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import seldatix.gateway.ExecutorFactory;
import seldatix.gateway.NetworkManagers;

public class l1 extends k1 {

    public final ScheduledExecutorService executor;

    public l1(Context context, NetworkManagers managers, ScheduledExecutorService executor, ExecutorFactory engineFactory) {
        super(context, managers, engineFactory);
        this.executor = executor;
    }
}
