/*
 * Checks AppMetadata's parcel form and public constructor under Robolectric, which supplies a
 * working Parcel. One test round-trips a fully populated instance. Another hand-writes a parcel
 * holding only two fields through SafeParcelWriter to see the defaults the reader fills in. The
 * last test checks the constructor's argument rules.
 */
package seldatix.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import seldatix.safeparcel.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class AppMetadataTest {

    /**
     * Arguments are positional; the asserts below show which position feeds which field, for
     * example 99L goes to trialStart and 10L to firstOpenTime.
     */
    static AppMetadata metadata(String packageName, String gmpAppId) {
        return new AppMetadata(packageName, gmpAppId, "instance", 99L, "1.0", 10L, 3L, "installer", false, true,
                "fid", 20L, 30L, 4, false, true, "consent", Boolean.TRUE, 40L, List.of("a", "b"), "category",
                "1.0 name", "session", "bundle");
    }

    @Test
    public void survivesAParcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        metadata("com.example", "app-id").writeToParcel(parcel, 0);
        // Rewind before reading; otherwise the reader would start at the end of the written data.
        parcel.setDataPosition(0);
        AppMetadata read = AppMetadata.CREATOR.createFromParcel(parcel);
        assertEquals("com.example", read.packageName);
        assertEquals("app-id", read.gmpAppId);
        assertEquals(99L, read.trialStart);
        assertEquals(10L, read.firstOpenTime);
        assertFalse(read.dataCollectionEnabled);
        assertTrue(read.adIdCollectionEnabled);
        assertEquals(4, read.sessionCount);
        assertFalse(read.measurementEnabled);
        assertEquals(Boolean.TRUE, read.consentValue);
        assertEquals(List.of("a", "b"), read.eventList);
        assertNull(read.eventCategory);
        assertEquals("session", read.sessionId);
        assertEquals("bundle", read.appBundleId);
    }

    @Test
    public void absentFieldsTakeTheirDeclaredDefaults() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the header position that finishObjectHeader needs to fill in
        // the object length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, "com.example", false);
        // Only field ids 2 and 17 are written; 2 carries the package name, and everything the
        // asserts check apart from packageName comes out at a default.
        SafeParcelWriter.writeInt(parcel, 17, 1);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        AppMetadata read = AppMetadata.CREATOR.createFromParcel(parcel);
        assertEquals("com.example", read.packageName);
        assertTrue(read.dataCollectionEnabled);
        assertTrue(read.measurementEnabled);
        // An absent trialStart reads as Integer.MIN_VALUE, absent strings as "", and absent
        // objects as null, while both booleans read as true.
        assertEquals(Integer.MIN_VALUE, read.trialStart);
        assertEquals("", read.appVersionName);
        assertEquals("", read.sessionId);
        assertNull(read.consentValue);
        assertNull(read.eventList);
    }

    @Test
    public void publicConstructorChecksThePackageAndDropsEmptyIds() {
        // An empty gmpAppId is stored as null, while an empty or null package name throws.
        assertNull(metadata("com.example", "").gmpAppId);
        assertThrows(IllegalArgumentException.class, () -> metadata("", "app-id"));
        assertThrows(IllegalArgumentException.class, () -> metadata(null, "app-id"));
    }
}
