/*
 * Hands a click to onDebouncedClick only when at least interval milliseconds of elapsedRealtime
 * have passed since the last click it handed on. Dropped clicks don't move that mark.
 */
package seldatix.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops clicks coming within the given interval of the last one it passed on.
 * The other click listeners of the app (SafeClickListener, SingleClickListener) are this one under
 * other names.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private final long interval;
    private long lastClick;

    public DebouncedClickListener(long interval) {
        this.interval = interval;
        // Starting at -interval lets the first click through even at time 0, because 0 -
        // (-interval) equals interval, which isn't below it.
        this.lastClick = -interval;
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // With interval 500 and clicks at 1000, 1300 and 1600: 1000 passes, 1300 is dropped (300 <
        // 500), and 1600 passes (600 since 1000).
        if (now - lastClick < interval) {
            return;
        }
        lastClick = now;
        onDebouncedClick(v);
    }
}
