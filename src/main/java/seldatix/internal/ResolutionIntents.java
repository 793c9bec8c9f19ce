/*
 * Builds the Intents that send the user somewhere a package can be inspected, installed or
 * updated: the system app-details screen, the Wear OS companion's update action, or the Play Store
 * listing. Each method returns a new Intent and starts nothing, so the caller launches it.
 */
package seldatix.internal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Intents that let the user fix a missing or outdated package. */
public final class ResolutionIntents {

    /**
     * Only static factories; no instances.
     */
    private ResolutionIntents() {
    }

    /** The system's app details screen for the package. */
    public static Intent createDetailsSettingsIntent(String packageName) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data is the URI package:<packageName>, which is the form the details screen reads to
        // pick the app.
        intent.setData(Uri.fromParts("package", packageName, null));
        return intent;
    }

    /** Asks the Wear OS companion app to update the watch. */
    public static Intent createWearableIntent() {
        Intent intent = new Intent("com.google.android.clockwork.home.UPDATE_ANDROID_WEAR_ACTION");
        // Limiting the intent to the companion package means it resolves only when that app is
        // installed.
        intent.setPackage("com.google.android.wearable.app");
        return intent;
    }

    /** The package's page in the Play Store, with the referrer when one is given. */
    public static Intent createStoreIntent(String packageName, String referrer) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        // TextUtils.isEmpty is true for both null and empty, so either leaves the referrer
        // parameter out.
        if (!TextUtils.isEmpty(referrer)) {
            uri.appendQueryParameter("referrer", referrer);
        }
        intent.setData(uri.build());
        // Restricts resolution to the Play Store app, so other handlers of market URIs are not
        // offered.
        intent.setPackage("com.android.vending");
        // Marks the store activity to be cleared from the task when that task is reset.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        return intent;
    }
}
