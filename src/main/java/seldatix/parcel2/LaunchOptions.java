/*
 * Launch settings for a receiver application: a relaunch flag, a language tag, an
 * Android-receiver-compatible flag and optional credentials. writeToParcel stores them as
 * safe-parcel fields 2 to 5, with id 1 reserved, and CREATOR reads them back. The Builder edits
 * one LaunchOptions in place and build returns that same object, so setter calls made after build
 * still change it.
 */
package seldatix.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;
import seldatix.castinternal.CastUtils;
import seldatix.common.ObjectUtils;
import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.ParcelSerializable;
import seldatix.safeparcel.SafeParcelWriter;
import seldatix.util.VisibleForTesting;

@ParcelSerializable.ClassInfo(creator = "LaunchOptionsCreator")
@ParcelSerializable.Reserved(1)
public class LaunchOptions extends AbstractSafeParcelable {
    /**
     * Parcelable requires this static creator; it is a LaunchOptionsCreator, the class the
     * ClassInfo annotation also names.
     */
    @NonNull
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new LaunchOptionsCreator();
    @ParcelSerializable.Field(getter = "getLanguage", id = 3)
    public String language;
    /**
     * Optional; null unless set through the constructor, the Builder or the static setter.
     */
    @Nullable2
    @ParcelSerializable.Field(getter = "getCredentialsData", id = 5)
    public CredentialsData credentialsData;
    @ParcelSerializable.Field(getter = "getRelaunchIfRunning", id = 2)
    public boolean relaunchIfRunning;
    @ParcelSerializable.Field(getter = "getAndroidReceiverCompatible", id = 4)
    public boolean androidReceiverCompatible;

    /**
     * Defaults are no relaunch, not Android-receiver compatible and no credentials. The language
     * is the tag of the device's default locale at construction time, so a device set to French
     * (France) starts with that locale's tag.
     */
    public LaunchOptions() {
        this(false, CastUtils.toLanguageTag(Locale.getDefault()), false, null);
    }

    /**
     * Parameters map to safe-parcel field ids through their Param annotations: p1 is field 2, p2
     * field 3, p3 field 4 and p4 field 5.
     */
    @ParcelSerializable.Constructor
    public LaunchOptions(@ParcelSerializable.Param(id = 2) boolean p1, @ParcelSerializable.Param(id = 3) String p2,
            @ParcelSerializable.Param(id = 4) boolean p3,
            @Nullable2 @ParcelSerializable.Param(id = 5) CredentialsData p4) {
        this.relaunchIfRunning = p1;
        this.language = p2;
        this.androidReceiverCompatible = p3;
        this.credentialsData = p4;
    }

    /**
     * Static so the Builder can set credentials on the instance it holds; it stores the given
     * object as is, including null.
     */
    public static void setCredentialsData(LaunchOptions p1, CredentialsData p2) {
        p1.credentialsData = p2;
    }

    @NonNull
    public String getLanguage() {
        return this.language;
    }

    public boolean getRelaunchIfRunning() {
        return this.relaunchIfRunning;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }

    public void setRelaunchIfRunning(boolean relaunchIfRunning) {
        this.relaunchIfRunning = relaunchIfRunning;
    }

    public final void setAndroidReceiverCompatible(boolean p1) {
        this.androidReceiverCompatible = p1;
    }

    @Override
    public boolean equals(@Nullable2 Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LaunchOptions)) {
            return false;
        }
        LaunchOptions other = (LaunchOptions) obj;
        // Two options are equal only if all four fields match; language and credentials are
        // compared through CastUtils.areEqual rather than equals.
        if ((this.relaunchIfRunning == other.relaunchIfRunning) && (CastUtils.areEqual(this.language, other.language))
                && ((this.androidReceiverCompatible == other.androidReceiverCompatible))
                && (CastUtils.areEqual(this.credentialsData, other.credentialsData))) {
            return true;
        }

        return false;

    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hashes.
        return ObjectUtils.hash(this.relaunchIfRunning, this.language, this.androidReceiverCompatible,
                this.credentialsData);
    }

    @Override
    @NonNull
    public String toString() {
        // Credentials data is left out of the text.
        return String.format("LaunchOptions(relaunchIfRunning=%b, language=%s, androidReceiverCompatible: %b)", this.relaunchIfRunning, this.language, this.androidReceiverCompatible);
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flag) {
        // Fields go between beginObjectHeader and finishObjectHeader. The creators in this package
        // read such an object up to its header end and skip ids they do not know, so the ids here
        // must match the Param ids on the constructor.
        int d = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 2, getRelaunchIfRunning());
        SafeParcelWriter.writeString(out, 3, getLanguage(), false);
        SafeParcelWriter.writeBoolean(out, 4, getAndroidReceiverCompatible());
        SafeParcelWriter.writeParcelable(out, 5, getCredentialsData(), flag, false);
        SafeParcelWriter.finishObjectHeader(out, d);
    }

    public boolean getAndroidReceiverCompatible() {
        return this.androidReceiverCompatible;
    }

    @Nullable2
    public CredentialsData getCredentialsData() {
        return this.credentialsData;
    }

    @VisibleForTesting
    public static final class Builder {
        public LaunchOptions options;

        public Builder() {
            this.options = new LaunchOptions();
        }

        /**
         * Copies the four field values into a new LaunchOptions; the CredentialsData reference is
         * shared with the source, not copied.
         */
        public Builder(@NonNull LaunchOptions launchOptions) {
            this.options = new LaunchOptions(launchOptions.getRelaunchIfRunning(), launchOptions.getLanguage(),
                    launchOptions.getAndroidReceiverCompatible(),
                    launchOptions.getCredentialsData());
        }

        /**
         * Returns the built {@link LaunchOptions} object.
         */
        @NonNull
        public LaunchOptions build() {
            return options;
        }

        /**
         * Sets whether the receiver is an Android receiver.
         *
         * @param isAndroidReceiverCompatible Flag that indicates whether the receiver is an Android Receiver.
         */
        @NonNull
        public LaunchOptions.Builder setAndroidReceiverCompatible(boolean isAndroidReceiverCompatible) {
            this.options.setAndroidReceiverCompatible(isAndroidReceiverCompatible);
            return this;
        }

        /**
         * Sets the credentials data.
         */
        @NonNull
        public LaunchOptions.Builder setCredentialsData(@NonNull CredentialsData credentials) {
            LaunchOptions.setCredentialsData(this.options, credentials);
            return this;
        }

        /**
         * Sets the language tag taken from the given locale.
         *
         * @param locale the locale whose language tag is used.
         */
        @NonNull
        public LaunchOptions.Builder setLanguage(@NonNull Locale locale) {
            // Stores the locale's language tag from CastUtils.toLanguageTag, not the Locale
            // itself, so getLanguage later returns a string.
            options.setLanguage(CastUtils.toLanguageTag(locale));
            return this;
        }

        /**
         * Sets whether the application is relaunched if it is already running.
         *
         * @param relaunchIfRunning If true, relaunch the app if it is already running.
         */
        @NonNull
        public LaunchOptions.Builder setRelaunchIfRunning(boolean relaunchIfRunning) {
            options.setRelaunchIfRunning(relaunchIfRunning);
            return this;
        }
    }
}
