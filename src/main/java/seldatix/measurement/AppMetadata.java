/*
 * Immutable record of an app's measurement metadata that writes itself into an Android Parcel
 * under fixed numeric field ids. writeToParcel opens an object header, writes each field under the
 * id declared in its FieldSpec, then closes the header with the value it got back. Two
 * constructors build it. The positional one, for code callers, validates packageName, turns an
 * empty gmpAppId into null and drops eventCategory. The ConstructorSpec one takes the fields in id
 * order and stores them untouched. Ids 1, 17 and 20 are reserved and are never written.
 */
package seldatix.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import seldatix.annotation.Nullable2;
import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.ParcelSchema;
import seldatix.safeparcel.SafeParcelWriter;
import seldatix.util.Checks;

@ParcelSchema.ClassSpec(
        creator = "AppMetadataCreator"
)
@ParcelSchema.ReservedIds({1, 17, 20})
public final class AppMetadata extends AbstractSafeParcelable {
    // Android looks up this static CREATOR to rebuild instances from a Parcel; it is an
    // AppMetadataCreator, the same class the ClassSpec names.
    public static final Parcelable.Creator<AppMetadata> CREATOR = new AppMetadataCreator();
    // Only the positional constructor checks that this is non-empty; an object built through the
    // schema constructor can carry null or an empty string.
    @ParcelSchema.FieldSpec(id = 2)
    @Nullable2
    public final String packageName;
    @ParcelSchema.FieldSpec(id = 3)
    @Nullable2
    public final String gmpAppId;
    @ParcelSchema.FieldSpec(id = 4)
    @Nullable2
    public final String appInstanceId;
    @ParcelSchema.FieldSpec(id = 5)
    @Nullable2
    public final String appVersion;
    @ParcelSchema.FieldSpec(id = 6)
    public final long firstOpenTime;
    @ParcelSchema.FieldSpec(id = 7)
    public final long installCount;
    @ParcelSchema.FieldSpec(id = 8)
    @Nullable2
    public final String installerPackage;
    // Like measurementEnabled at id 16, the schema default here is true rather than the usual
    // boolean false.
    @ParcelSchema.FieldSpec(
            id = 9,
            defaultValue = "true"
    )
    public final boolean dataCollectionEnabled;
    @ParcelSchema.FieldSpec(id = 10)
    public final boolean adIdCollectionEnabled;
    // Declared long, but its schema default is Integer.MIN_VALUE, so a default-filled value is
    // -2147483648, not Long.MIN_VALUE.
    @ParcelSchema.FieldSpec(
            id = 11,
            defaultValueUnchecked = "Integer.MIN_VALUE"
    )
    public final long trialStart;
    @ParcelSchema.FieldSpec(id = 12)
    @Nullable2
    public final String firebaseInstanceId;
    @ParcelSchema.FieldSpec(id = 13)
    public final long sessionStart;
    @ParcelSchema.FieldSpec(id = 14)
    public final long sessionEnd;
    @ParcelSchema.FieldSpec(id = 15)
    public final int sessionCount;
    @ParcelSchema.FieldSpec(
            id = 16,
            defaultValue = "true"
    )
    public final boolean measurementEnabled;
    @ParcelSchema.FieldSpec(id = 18)
    public final boolean deferredAnalytics;
    @ParcelSchema.FieldSpec(id = 19)
    @Nullable2
    public final String consentState;
    // Boxed so that three states can travel: true, false or null, which is why it is written with
    // writeBooleanObject rather than writeBoolean.
    @ParcelSchema.FieldSpec(id = 21)
    @Nullable2
    public final Boolean consentValue;
    @ParcelSchema.FieldSpec(id = 22)
    public final long eventTime;
    @ParcelSchema.FieldSpec(id = 23)
    @Nullable2
    public final List eventList;
    // Always null when built by the positional constructor; only the schema constructor can give
    // it a value.
    @ParcelSchema.FieldSpec(id = 24)
    @Nullable2
    public final String eventCategory;
    // Not marked Nullable2 and its schema default is the empty string, but no constructor checks
    // for null, so a caller can still pass one.
    @ParcelSchema.FieldSpec(
            id = 25,
            defaultValue = ""
    )
    public final String appVersionName;
    @ParcelSchema.FieldSpec(
            id = 26,
            defaultValue = ""
    )
    public final String sessionId;
    @ParcelSchema.FieldSpec(id = 27)
    @Nullable2
    public final String appBundleId;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned value marks where this object starts and must be handed unchanged to
        // finishObjectHeader at the end.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 3, this.gmpAppId, false);
        SafeParcelWriter.writeString(parcel, 4, this.appInstanceId, false);
        SafeParcelWriter.writeString(parcel, 5, this.appVersion, false);
        SafeParcelWriter.writeLong(parcel, 6, this.firstOpenTime);
        SafeParcelWriter.writeLong(parcel, 7, this.installCount);
        SafeParcelWriter.writeString(parcel, 8, this.installerPackage, false);
        SafeParcelWriter.writeBoolean(parcel, 9, this.dataCollectionEnabled);
        SafeParcelWriter.writeBoolean(parcel, 10, this.adIdCollectionEnabled);
        SafeParcelWriter.writeLong(parcel, 11, this.trialStart);
        SafeParcelWriter.writeString(parcel, 12, this.firebaseInstanceId, false);
        SafeParcelWriter.writeLong(parcel, 13, this.sessionStart);
        SafeParcelWriter.writeLong(parcel, 14, this.sessionEnd);
        SafeParcelWriter.writeInt(parcel, 15, this.sessionCount);
        SafeParcelWriter.writeBoolean(parcel, 16, this.measurementEnabled);
        // Id 17 is skipped between 16 and 18, and id 20 between 19 and 21, matching ReservedIds.
        SafeParcelWriter.writeBoolean(parcel, 18, this.deferredAnalytics);
        SafeParcelWriter.writeString(parcel, 19, this.consentState, false);
        SafeParcelWriter.writeBooleanObject(parcel, 21, this.consentValue, false);
        SafeParcelWriter.writeLong(parcel, 22, this.eventTime);
        SafeParcelWriter.writeList(parcel, 23, this.eventList, false);
        SafeParcelWriter.writeString(parcel, 24, this.eventCategory, false);
        SafeParcelWriter.writeString(parcel, 25, this.appVersionName, false);
        SafeParcelWriter.writeString(parcel, 26, this.sessionId, false);
        SafeParcelWriter.writeString(parcel, 27, this.appBundleId, false);
        // Must come after every field write, or a later write would fall outside the object the
        // header describes.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    // An empty gmpAppId is stored as null; the category argument is not stored.
    public AppMetadata(@Nullable2 String packageName, @Nullable2 String gmpAppId,
                       @Nullable2 String appInstanceId, long trialStart, @Nullable2 String appVersion, long firstOpenTime, long installCount,
                       @Nullable2 String installerPackage, boolean dataCollectionEnabled, boolean adIdCollectionEnabled, @Nullable2 String firebaseInstanceId, long sessionStart,
                       long sessionEnd, int sessionCount, boolean measurementEnabled, boolean deferredAnalytics, @Nullable2 String consentState,
                       @Nullable2 Boolean consentValue, long eventTime, @Nullable2 List eventList,
                       @Nullable2 String eventCategory, String appVersionName, String sessionId, @Nullable2 String appBundleId) {
        // packageName is validated before any field is assigned. trialStart is the fourth
        // parameter here, ahead of appVersion, firstOpenTime and installCount, unlike its id
        // order. Those longs share a type, so swapped arguments compile silently.
        Checks.checkNotEmpty(packageName);
        this.packageName = packageName;
        this.gmpAppId = TextUtils.isEmpty(gmpAppId) ? null : gmpAppId;
        this.appInstanceId = appInstanceId;
        this.trialStart = trialStart;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.installCount = installCount;
        this.installerPackage = installerPackage;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.adIdCollectionEnabled = adIdCollectionEnabled;
        this.firebaseInstanceId = firebaseInstanceId;
        this.sessionStart = sessionStart;
        this.sessionEnd = sessionEnd;
        this.sessionCount = sessionCount;
        this.measurementEnabled = measurementEnabled;
        this.deferredAnalytics = deferredAnalytics;
        this.consentState = consentState;
        this.consentValue = consentValue;
        this.eventTime = eventTime;
        this.eventList = eventList;
        this.eventCategory = null;
        this.appVersionName = appVersionName;
        this.sessionId = sessionId;
        this.appBundleId = appBundleId;
    }

    // Parameters run in ascending field-id order, matching writeToParcel, and every value is
    // stored as given, with no packageName check and eventCategory kept.
    @ParcelSchema.ConstructorSpec
    public AppMetadata(@Nullable2
                       @ParcelSchema.ParamSpec(id = 2) String packageName, @Nullable2
                       @ParcelSchema.ParamSpec(id = 3) String gmpAppId, @Nullable2
                       @ParcelSchema.ParamSpec(id = 4) String appInstanceId, @Nullable2
                       @ParcelSchema.ParamSpec(id = 5) String appVersion, @ParcelSchema.ParamSpec(id = 6) long firstOpenTime, @ParcelSchema.ParamSpec(id = 7) long installCount, @Nullable2
                       @ParcelSchema.ParamSpec(id = 8) String installerPackage, @ParcelSchema.ParamSpec(id = 9) boolean dataCollectionEnabled, @ParcelSchema.ParamSpec(id = 10) boolean adIdCollectionEnabled, @ParcelSchema.ParamSpec(id = 11) long trialStart, @Nullable2
                       @ParcelSchema.ParamSpec(id = 12) String firebaseInstanceId, @ParcelSchema.ParamSpec(id = 13) long sessionStart, @ParcelSchema.ParamSpec(id = 14) long sessionEnd, @ParcelSchema.ParamSpec(id = 15) int sessionCount, @ParcelSchema.ParamSpec(id = 16) boolean measurementEnabled, @ParcelSchema.ParamSpec(id = 18) boolean deferredAnalytics, @Nullable2
                       @ParcelSchema.ParamSpec(id = 19) String consentState, @Nullable2
                       @ParcelSchema.ParamSpec(id = 21) Boolean consentValue, @ParcelSchema.ParamSpec(id = 22) long eventTime, @Nullable2
                       @ParcelSchema.ParamSpec(id = 23) List eventList, @Nullable2
                       @ParcelSchema.ParamSpec(id = 24) String eventCategory, @ParcelSchema.ParamSpec(id = 25) String appVersionName, @ParcelSchema.ParamSpec(id = 26) String sessionId, @ParcelSchema.ParamSpec(id = 27) String appBundleId) {
        this.packageName = packageName;
        // Unlike the positional constructor, an empty gmpAppId survives here as an empty string
        // rather than becoming null.
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.installCount = installCount;
        this.installerPackage = installerPackage;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.adIdCollectionEnabled = adIdCollectionEnabled;
        this.trialStart = trialStart;
        this.firebaseInstanceId = firebaseInstanceId;
        this.sessionStart = sessionStart;
        this.sessionEnd = sessionEnd;
        this.sessionCount = sessionCount;
        this.measurementEnabled = measurementEnabled;
        this.deferredAnalytics = deferredAnalytics;
        this.consentState = consentState;
        this.consentValue = consentValue;
        this.eventTime = eventTime;
        this.eventList = eventList;
        this.eventCategory = eventCategory;
        this.appVersionName = appVersionName;
        this.sessionId = sessionId;
        this.appBundleId = appBundleId;
    }

}
