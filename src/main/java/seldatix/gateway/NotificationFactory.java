/*
 * Builds simple notifications whose title, text and small icon come from a NotificationConfig. On
 * Android 8.0 (API 26) and later it first registers a notification channel for the config's
 * channel id and builds against that channel; on older versions the channel step does nothing and
 * the builder is created without a channel id.
 */
package seldatix.gateway;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import seldatix.annotation.NonNull;

import unified.vpn.sdk.service.R;

public class NotificationFactory {

    @NonNull
    public final Context context;

    public NotificationFactory(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public Notification buildNotification(@NonNull NotificationConfig config) {
        // This runs on every build; under Android's rules, creating a channel that already exists
        // with the same values does nothing, so repeated calls leave the channel as it is.
        createNotificationChannel(config.channelId);
        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(context, config.channelId);
        } else {
            notificationBuilder = new Notification.Builder(context);
        }
        notificationBuilder.setContentTitle(config.title)
                .setContentText(config.text)
                .setSmallIcon(config.icon);

        return notificationBuilder.build();
    }

    public final void createNotificationChannel(@NonNull String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The name and description come from fixed SDK resources, so every channel id created
            // here shows the user the same title and description.
            String name = context.getResources().getString(R.string.default_connect_channel_title);
            String description = context.getResources().getString(R.string.default_connect_channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            // Register the channel with the system.
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
}
