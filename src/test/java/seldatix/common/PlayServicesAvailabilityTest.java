/*
 * Checks PlayServicesAvailability against a Robolectric package manager. It covers availability
 * codes as the store and services packages are installed, the resolution intents built for
 * repairable codes, and the error-code helpers. install registers an enabled package with a fixed
 * version code and a single signature built from CertificateConstants.GMS_CERT.
 */
package seldatix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesAvailabilityTest {
    Context context;
    /**
     * Shared singleton; the installed packages it inspects live in the package manager, which
     * Robolectric resets between tests.
     */
    PlayServicesAvailability availability = PlayServicesAvailability.getInstance();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The app's manifest carries no com.google.android.gms.version meta-data; skip that check.
        GooglePlayServicesUtilLight.enableUsingApkIndependentContext();
    }

    void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // A single fixed version code above both minimum versions named in the allowlist.
        info.versionCode = 230000000;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        info.signatures = new Signature[] {new Signature(CertificateConstants.GMS_CERT.getBytes())};
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void availabilityWithAndWithoutTheServicesPackage() {
        // No store and no services: the store is checked first.
        assertEquals(ConnectionResult.SERVICE_INVALID, availability.getAvailability(context));
        install(PlayServicesAvailability.VENDING_PACKAGE);
        assertEquals(ConnectionResult.SERVICE_MISSING, availability.getAvailability(context));
        // Installed, but signed with a placeholder certificate: refused.
        install(PlayServicesAvailability.GMS_PACKAGE);
        assertEquals(ConnectionResult.SERVICE_INVALID, availability.resolveAvailability(context, 1));
    }

    @Test
    public void resolutionIntentsForRepairableCodes() {
        // SERVICE_MISSING yields a store intent bound to com.android.vending whose id names the
        // services package. Its referrer joins "gcore_" and the client version, then the tag and
        // the calling package, with dashes, plus a trailing part the test does not pin.
        Intent store = availability.createResolutionIntent(context, ConnectionResult.SERVICE_MISSING, "tag");
        Uri uri = store.getData();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("com.google.android.gms", uri.getQueryParameter("id"));
        assertTrue(uri.getQueryParameter("referrer").startsWith(
                "gcore_" + PlayServicesAvailability.CLIENT_VERSION + "-tag-" + context.getPackageName() + "-"));
        // Without a context or tag the fields stay empty but the dashes remain, giving
        // "gcore_<version>---".
        assertEquals("gcore_" + PlayServicesAvailability.CLIENT_VERSION + "---",
                availability.getErrorResolutionIntent(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED).getData().getQueryParameter("referrer"));

        // SERVICE_DISABLED opens the system app-details settings page of the services package.
        Intent settings = availability.createResolutionIntent(context, ConnectionResult.SERVICE_DISABLED, null);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.google.android.gms", settings.getDataString());

        // SIGN_IN_REQUIRED has no resolution intent and so no pending intent, while
        // SERVICE_MISSING gets one.
        assertNull(availability.createResolutionIntent(context, ConnectionResult.SIGN_IN_REQUIRED, null));
        assertNull(availability.getErrorPendingIntent(context, ConnectionResult.SIGN_IN_REQUIRED, 0));
        assertNotNull(availability.getErrorPendingIntent(context, ConnectionResult.SERVICE_MISSING, 0));
    }

    @Test
    public void errorCodesAreDescribed() {
        // The error string is the constant's own name.
        assertEquals("SERVICE_MISSING", availability.getErrorString(ConnectionResult.SERVICE_MISSING));
        assertTrue(availability.isSuccessCode(ConnectionResult.SERVICE_INVALID));
        assertFalse(availability.isSuccessCode(ConnectionResult.SUCCESS));
    }
}
