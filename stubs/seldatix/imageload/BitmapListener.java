// Stand-in for the Cast framework's bitmap fetch callback.
package seldatix.imageload;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapLoaded(Bitmap bitmap);
}
