// Stand-in for the Cast framework's MediaNotificationService, with the members cast2 reaches by
// their minified names: keeps the notification's image and options, shows no notification.
package com.google.android.gms.cast.framework.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import seldatix.cast2.ImageInfo;

public class MediaNotificationService extends Service {
    public static final Logger LOG = new Logger();
    public final Options options = new Options();
    public ImageInfo image;
    public int updates;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static Options b(MediaNotificationService service) {
        return service.options;
    }

    public static Logger c() {
        return LOG;
    }

    /**
     * Takes the image the notification shows.
     */
    public static void d(MediaNotificationService service, ImageInfo image) {
        service.image = image;
    }

    /**
     * Rebuilds the notification.
     */
    public static void e(MediaNotificationService service) {
        service.updates++;
    }

    public static class Options {
        /**
         * Whether a notification tap opens the target activity alone, without its parent stack.
         */
        public boolean openTargetAlone;

        public boolean w() {
            return openTargetAlone;
        }
    }

    public static class Logger {
        public void b(Throwable error, String message) {
            Log.e("MediaNotificationService", message, error);
        }
    }
}
