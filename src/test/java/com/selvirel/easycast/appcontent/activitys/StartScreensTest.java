/*
 * Checks the start-screen sequence, which is controlled by the static counters
 * AppUtils.startScreenRepeat and startScreenCount. open() builds a cast_StartOneActivity from an
 * intent and idles the looper. tapStart() clicks the start view and returns the intent that the
 * click launched. Because the counters are static, the repeat value is saved when the test
 * instance is built and restored afterwards, with the count reset, so tests do not affect each
 * other.
 */
package com.selvirel.easycast.appcontent.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvirel.easycast.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import seldatix.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    final int repeat = AppUtils.startScreenRepeat;

    @After
    public void restoreTheRepeat() {
        AppUtils.startScreenRepeat = repeat;
        AppUtils.startScreenCount = 0;
    }

    cast_StartOneActivity open(Intent intent) {
        cast_StartOneActivity screen = Robolectric.buildActivity(cast_StartOneActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    Intent tapStart(cast_StartOneActivity screen) {
        screen.findViewById(R.id.img_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void startRepeatsTheFourIconScreensThenTheFiveIconOneOpensMainAndBackOnTheFirstThanks() {
        // With a repeat of 2, the first two screens each open another start screen. The third
        // screen uses a different layout and opens cast_MainActivity.
        AppUtils.startScreenRepeat = 2;
        AppUtils.startScreenCount = 0;
        cast_StartOneActivity first = open(null);
        // The start control is a TextView on the repeating screens and an ImageView on the last
        // screen, which is how the two layouts are told apart.
        assertTrue(first.findViewById(R.id.img_start) instanceof TextView);
        Intent again = tapStart(first);
        assertEquals(cast_StartOneActivity.class.getName(), again.getComponent().getClassName());

        cast_StartOneActivity second = open(again);
        cast_StartOneActivity last = open(tapStart(second));
        assertTrue(last.findViewById(R.id.img_start) instanceof ImageView);
        assertEquals(cast_MainActivity.class.getName(), tapStart(last).getComponent().getClassName());

        // Back is pressed from the newest screen to the oldest. Only the first screen stays open
        // and shows the thank-you sheet instead of finishing.
        for (cast_StartOneActivity screen : new cast_StartOneActivity[]{last, second, first}) {
            screen.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(last.isFinishing() && second.isFinishing() && !first.isFinishing());
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag("ThankYouBottomSheetFrag"));
    }
}
