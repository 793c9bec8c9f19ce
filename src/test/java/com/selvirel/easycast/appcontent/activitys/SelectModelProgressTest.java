/*
 * Walks the model picker to the progress screen and on to the function hub, using Robolectric's
 * paused main looper as a clock. Pressing next with no model chosen shows a toast and starts
 * nothing. After the second model is chosen, the test advances time before the next tap. It then
 * starts the progress activity from the captured intent and advances time in 5 s and 2 s steps to
 * watch the step images become selected and the next button appear.
 */
package com.selvirel.easycast.appcontent.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selvirel.easycast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SelectModelProgressTest {

    @Test
    public void aPickedModelLeadsThroughTheTimedStepsToTheHub() {
        cast_SelectYearActivity select = Robolectric.buildActivity(cast_SelectYearActivity.class).setup().get();
        // No model is selected yet, so this tap must be rejected.
        select.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(select).getNextStartedActivity());
        assertEquals("Please Select Your Model", ShadowToast.getTextOfLatestToast());

        select.findViewById(R.id.img2).performClick();
        assertTrue(select.modelImage2.isSelected());
        // the next button drops taps within 2 s of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        select.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent progressIntent = shadowOf(select).getNextStartedActivity();
        assertEquals(cast_ProgressActivity.class.getName(), progressIntent.getComponent().getClassName());

        // The captured intent is replayed by hand because Robolectric records started activities
        // without launching them.
        cast_ProgressActivity progress = Robolectric.buildActivity(cast_ProgressActivity.class, progressIntent).setup().get();
        View next = progress.findViewById(R.id.next);
        // After 5 s the third step is marked but the fourth is not, and next stays hidden, which
        // shows the steps are timed rather than immediate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(progress.image3.isSelected());
        assertTrue(!progress.image4.isSelected() && next.getVisibility() != View.VISIBLE);

        // Two more seconds, 7 in total, mark the fourth step and reveal next, which leads to
        // cast_AllFunctionActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(progress.image4.isSelected());
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cast_AllFunctionActivity.class.getName(), shadowOf(progress).getNextStartedActivity().getComponent().getClassName());
    }
}
