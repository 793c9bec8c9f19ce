/*
 * Image-load listener that stores a loaded bitmap in an ImageInfo and then hands that info to the
 * MediaNotificationService through its static helpers.
 */
package seldatix.cast2;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.MediaNotificationService;

import seldatix.imageload.BitmapListener;

public final class BitmapCallback implements BitmapListener {
   public final MediaNotificationService service;
   public final ImageInfo info;

   public BitmapCallback(MediaNotificationService service, ImageInfo info) {
      this.service = service;
      this.info = info;
   }

   @Override
   public final void onBitmapLoaded(Bitmap bitmap) {
      // Stored first so that the info passed to the service on the next line already carries the
      // bitmap.
      this.info.bitmap = bitmap;
      MediaNotificationService.d(this.service, this.info);
      MediaNotificationService.e(this.service);
   }
}
