/*
 * Supplies the cast configuration as an OptionsProvider: a receiver application id plus media
 * options whose media notification and expanded controller both open
 * cast_ExpandedControlsActivity. Tapping the notification and opening full controls therefore lead
 * to the same screen.
 */
package com.selvirel.easycast.appcontent.provider;

import android.content.Context;

import com.selvirel.easycast.appcontent.realcast.cast_ExpandedControlsActivity;

import java.util.List;

import seldatix.cast.CastOptions;
import seldatix.cast.OptionsProvider;
import seldatix.cast.SessionProvider;
import seldatix.cast2.CastMediaOptions;
import seldatix.cast2.NotificationOptions;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(cast_ExpandedControlsActivity.class.getName())
                .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(
                        cast_ExpandedControlsActivity.class.getName())
                .build();

        // The same receiver id is used by cast_media_Util when it builds its route selector, so
        // devices offered there match this configuration.
        return new CastOptions.Builder()
                .setReceiverApplicationId("CC1AD845")
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }

}
