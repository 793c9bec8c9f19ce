/*
 * Checks AndroidUtils' URL and duration helpers. It also checks that TouchWebView keeps the
 * coordinates of the press, not those of later moves.
 */
package seldatix.videocast;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {

    @Test
    public void hostsDomainsAndDurations() {
        // getHost drops the scheme, port and path. getDomainName also drops the leading "m" label,
        // and still finds "localhost" with no scheme. A null URL gives an empty string, not an
        // exception.
        assertEquals("m.example.com", AndroidUtils.getHost("https://m.example.com:8080/watch?v=1"));
        assertEquals("example.com", AndroidUtils.getDomainName("https://m.example.com/watch"));
        assertEquals("localhost", AndroidUtils.getDomainName("localhost/path"));
        assertEquals("", AndroidUtils.getHost(null));
        // 3665000 ms is 1 h 1 min 5 s. 59999 ms shows as 59s, so leftover milliseconds are cut,
        // not rounded. At two minutes the zero seconds are still shown.
        assertEquals("1h 1m 5s", AndroidUtils.formatDuration(3665000));
        assertEquals("2m 0s", AndroidUtils.formatDuration(120000));
        assertEquals("59s", AndroidUtils.formatDuration(59999));
    }

    @Test
    public void webViewKeepsWherePressed() {
        TouchWebView view = new TouchWebView(RuntimeEnvironment.getApplication(), null);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12f, 34f, 0));
        // The move to (50, 60) must leave the recorded down position untouched.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50f, 60f, 0));

        assertEquals(12f, view.getClickX(), 0f);
        assertEquals(34f, view.getClickY(), 0f);
    }
}
