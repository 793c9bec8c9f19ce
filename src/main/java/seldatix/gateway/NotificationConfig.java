/*
 * An immutable bundle of the channel id, title, text and icon for the VPN notification.
 */
package seldatix.gateway;

import seldatix.annotation.NonNull;

/**
 * What the VPN notification shows, and on which channel.
 */
public class NotificationConfig {

    @NonNull
    public final String channelId;
    @NonNull
    public final String title;
    @NonNull
    public final String text;
    /**
     * Every field is final, so changing any of them means building a new instance.
     */
    public final int icon;

    public NotificationConfig(@NonNull String channelId, @NonNull String title, @NonNull String text, int icon) {
        this.channelId = channelId;
        this.title = title;
        this.text = text;
        this.icon = icon;
    }
}
