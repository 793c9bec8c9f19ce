/*
 * Builds the app's CastOptions through CastOptionsProvider, writes them to a Parcel and reads them
 * back through CREATOR. It then checks that the receiver id, the controls activity names, the
 * launch language, the session flags and the volume step all survive the round trip. A second test
 * checks the bounds that the Builder puts on the volume step.
 */
package seldatix.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.selvirel.easycast.appcontent.provider.CastOptionsProvider;
import com.selvirel.easycast.appcontent.realcast.cast_ExpandedControlsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CastOptionsTest {
    @Test
    public void theAppsOptionsRoundTripThroughTheirParcelCodec() {
        CastOptions options = new CastOptionsProvider().getCastOptions(RuntimeEnvironment.getApplication());
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        // The position is rewound to 0 so createFromParcel reads from the start, not from where
        // writing ended.
        parcel.setDataPosition(0);
        CastOptions read = CastOptions.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the options have been read out of it.
        parcel.recycle();

        assertEquals("CC1AD845", read.getReceiverApplicationId());
        String controls = cast_ExpandedControlsActivity.class.getName();
        assertEquals(controls, read.getCastMediaOptions().expandedControllerActivityClassName);
        assertEquals(controls, read.getCastMediaOptions().notificationOptions.targetActivityClassName);
        // The launch language is the default locale's language tag.
        assertEquals(Locale.getDefault().toLanguageTag(), read.getLaunchOptions().getLanguage());
        assertEquals(options.getLaunchOptions(), read.getLaunchOptions());
        assertTrue(read.getResumeSavedSession());
        assertTrue(read.getEnableReconnectionService());
        // The volume step is a double, so it is compared within 1e-6.
        assertEquals(0.05, read.getVolumeDeltaBeforeIceCreamSandwich(), 1e-6);
    }

    @Test
    public void theVolumeStepMustBeAboveZeroAndAtMostHalf() {
        // 0.5 is accepted, so the upper bound is inclusive; 0 throws IllegalArgumentException.
        new CastOptions.Builder().setVolumeDeltaBeforeIceCreamSandwich(0.5);
        try {
            new CastOptions.Builder().setVolumeDeltaBeforeIceCreamSandwich(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
