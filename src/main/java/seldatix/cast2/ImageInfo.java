/*
 * Pairs an image URI with a bitmap filled in later, as BitmapCallback does once loading finishes.
 */
package seldatix.cast2;

import android.graphics.Bitmap;
import android.net.Uri;

import seldatix.annotation.Nullable;
import seldatix.image.AccountCreator;

public final class ImageInfo {
   @Nullable
   public final Uri uri;
   public Bitmap bitmap;

   public ImageInfo(@Nullable AccountCreator image) {
      // A null image leaves uri null.
      this.uri = image == null ? null : image.getUri();
   }
}
