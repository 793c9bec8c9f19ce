/*
 * Rebuilds an AppMetadata from a SafeParcelable parcel. It starts every local at its absent-field
 * default, reads the object header to learn where the fields end, then walks the field headers and
 * assigns each known id to its local. At the end it checks the position and passes all 24 locals
 * to the AppMetadata constructor in one fixed order. The ids must match the writer's, and the
 * argument order must match the constructor's parameters, because swapping two Strings or two
 * longs would still compile.
 */
package seldatix.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import seldatix.safeparcel.SafeParcelReader;

/**
 * Reads AppMetadata back field by field. Absent fields take the defaults its FieldSpecs declare:
 * true for ids 9 and 16, Integer.MIN_VALUE for id 11, "" for ids 25 and 26, otherwise 0, false or
 * null. Unknown ids are skipped.
 */
public final class AppMetadataCreator implements Parcelable.Creator<AppMetadata> {

    @Override
    public AppMetadata createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        String packageName = null;
        String gmpAppId = null;
        String appInstanceId = null;
        String appVersion = null;
        long firstOpenTime = 0;
        long installCount = 0;
        String installerPackage = null;
        boolean dataCollectionEnabled = true;
        boolean adIdCollectionEnabled = false;
        // Integer.MIN_VALUE widened to long, -2147483648; a written id 11 replaces it with any
        // long.
        long trialStart = Integer.MIN_VALUE;
        String firebaseInstanceId = null;
        long sessionStart = 0;
        long sessionEnd = 0;
        int sessionCount = 0;
        boolean measurementEnabled = true;
        boolean deferredAnalytics = false;
        String consentState = null;
        // A Boolean object, so an absent id 21 stays null and can be told apart from an explicit
        // false.
        Boolean consentValue = null;
        long eventTime = 0;
        List eventList = null;
        String eventCategory = null;
        String appVersionName = "";
        String sessionId = "";
        String appBundleId = null;
        // Each case only assigns, so a repeated id keeps its last value, and ids with no case
        // here, such as 1, 17 and 20, fall to skipField.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readFieldHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    packageName = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    gmpAppId = SafeParcelReader.readString(parcel, header);
                    break;
                case 4:
                    appInstanceId = SafeParcelReader.readString(parcel, header);
                    break;
                case 5:
                    appVersion = SafeParcelReader.readString(parcel, header);
                    break;
                case 6:
                    firstOpenTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    installCount = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    installerPackage = SafeParcelReader.readString(parcel, header);
                    break;
                case 9:
                    dataCollectionEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    adIdCollectionEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    trialStart = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    firebaseInstanceId = SafeParcelReader.readString(parcel, header);
                    break;
                case 13:
                    sessionStart = SafeParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    sessionEnd = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    sessionCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    measurementEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    deferredAnalytics = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    consentState = SafeParcelReader.readString(parcel, header);
                    break;
                case 21:
                    consentValue = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 22:
                    eventTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    // The raw list's elements are loaded with AppMetadata's class loader, so their
                    // classes must be visible to it, and readList always hands back the list it
                    // created.
                    eventList = SafeParcelReader.readList(parcel, header, AppMetadata.class.getClassLoader());
                    break;
                case 24:
                    eventCategory = SafeParcelReader.readString(parcel, header);
                    break;
                case 25:
                    appVersionName = SafeParcelReader.readString(parcel, header);
                    break;
                case 26:
                    sessionId = SafeParcelReader.readString(parcel, header);
                    break;
                case 27:
                    appBundleId = SafeParcelReader.readString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Throws if the last field overran end, so nothing is constructed from a damaged parcel.
        SafeParcelReader.finishRead(parcel, end);
        // Example: a parcel holding only id 2 = "p" and id 9 = false gives packageName "p" and
        // dataCollectionEnabled false, while measurementEnabled stays true and trialStart stays
        // Integer.MIN_VALUE.
        return new AppMetadata(packageName, gmpAppId, appInstanceId, appVersion, firstOpenTime, installCount,
                installerPackage, dataCollectionEnabled, adIdCollectionEnabled, trialStart, firebaseInstanceId,
                sessionStart, sessionEnd, sessionCount, measurementEnabled, deferredAnalytics, consentState,
                consentValue, eventTime, eventList, eventCategory, appVersionName, sessionId, appBundleId);
    }

    @Override
    public AppMetadata[] newArray(int size) {
        return new AppMetadata[size];
    }
}
