/*
 * Broadcast receiver that acts by intent action: the notification-disconnect action calls d.h()
 * and returns, the session-ended action calls d.A(false), and any other intent is ignored.
 */
package seldatix.parcel2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the disconnect and session-ended intents of remote display.
 */
public final class RemoteDisplayReceiver extends BroadcastReceiver {
    public RemoteDisplayReceiver() {
    }

    /**
     * The placeholder argument is not used; this behaves like the no-argument constructor.
     */
    public RemoteDisplayReceiver(ReceiverPlaceholder placeholder) {
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        if ("com.google.android.gms.cast.remote_display.ACTION_NOTIFICATION_DISCONNECT".equals(intent.getAction())) {
            com.google.android.gms.cast.d.h();
            return;
        }
        if ("com.google.android.gms.cast.remote_display.ACTION_SESSION_ENDED".equals(intent.getAction())) {
            com.google.android.gms.cast.d.A(false);
        }
    }
}
