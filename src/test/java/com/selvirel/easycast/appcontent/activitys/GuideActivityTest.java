/*
 * Checks the guide's sections, which open and close on tap. Tapping header lin3 shows its body
 * linTv3 while linTv1 stays hidden, and a second tap on lin3 hides linTv3 again.
 */
package com.selvirel.easycast.appcontent.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.selvirel.easycast.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void aSectionOpensOnTapAndClosesOnTheNextWhileTheOthersStayClosed() {
        cast_GuideActivity guide = Robolectric.buildActivity(cast_GuideActivity.class).setup().get();
        // The main looper is idled so that work the activity posts during setup has run before the
        // first visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, guide.findViewById(R.id.linTv3).getVisibility());

        guide.findViewById(R.id.lin3).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.linTv3).getVisibility());
        // Opening one section leaves the other sections closed.
        assertEquals(View.GONE, guide.findViewById(R.id.linTv1).getVisibility());

        guide.findViewById(R.id.lin3).performClick();
        assertEquals(View.GONE, guide.findViewById(R.id.linTv3).getVisibility());
    }
}
