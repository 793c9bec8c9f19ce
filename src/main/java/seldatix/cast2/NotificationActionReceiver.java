/*
 * Broadcast receiver that opens the activity named in the intent's targetActivity extra: it builds
 * a PendingIntent with request code 1, either directly or through a back stack depending on a
 * check on the service, then sends it and logs a CanceledException instead of throwing.
 */
package seldatix.cast2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cast.framework.media.MediaNotificationService;

import seldatix.app.BackStackBuilder;
import seldatix.intents.PendingIntents;
import seldatix.util.Checks;

public final class NotificationActionReceiver extends BroadcastReceiver {
    public final MediaNotificationService service;

    public NotificationActionReceiver(MediaNotificationService service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ComponentName target = Checks.checkNotNull((ComponentName)intent.getParcelableExtra("targetActivity"));
        Intent launchIntent = (new Intent()).setComponent(target);
        PendingIntent pendingIntent;
        // When this check is true, CLEAR_TOP with SINGLE_TOP reuses an existing instance of the
        // target in its task instead of stacking a new one.
        if (MediaNotificationService.b(service).w()) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            pendingIntent = PendingIntents.getActivity(context, 1, launchIntent, PendingIntents.BASE_FLAGS | 134217728);
        } else {
            // Launch the target activity on top of its parent stack
            BackStackBuilder builder = BackStackBuilder.create(service);
            builder.addParentStack(target);
            builder.addNextIntent(launchIntent);
            pendingIntent = builder.getPendingIntent(1, PendingIntents.BASE_FLAGS | 134217728);
        }

        try {
            // The fill-in intent passed to send sets FLAG_ACTIVITY_NEW_TASK on the launch.
            Checks.checkNotNull(pendingIntent).send(context, 1, (new Intent()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (PendingIntent.CanceledException e) {
            MediaNotificationService.c().b(e, "Sending PendingIntent failed");
        }

    }
}
