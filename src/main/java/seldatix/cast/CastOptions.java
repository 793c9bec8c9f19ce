/*
 * Holds cast framework settings as a parcelable value: the receiver application id, namespaces,
 * launch and media options, session-resume, reconnection and volume-step settings, and three
 * feature flags. The annotated constructor receives the Builder's values and turns null or empty
 * input into defaults, and its @ParamInfo ids tie each parameter to a parcel field. writeToParcel
 * writes each field under the id its @FieldInfo and constructor parameter carry, so those three
 * sets of ids must stay in step. The nested Builder collects settings with defaults, checks the
 * volume step, and passes everything to that constructor.
 */
package seldatix.cast;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable2;
import seldatix.cast2.CastMediaOptions;
import java.util.Optional;
import seldatix.parcel2.LaunchOptions;
import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.ParcelSerializable.ClassInfo;
import seldatix.safeparcel.ParcelSerializable.ConstructorInfo;
import seldatix.safeparcel.ParcelSerializable.FieldInfo;
import seldatix.safeparcel.ParcelSerializable.ParamInfo;
import seldatix.safeparcel.ParcelSerializable.VersionInfo;
import seldatix.safeparcel.SafeParcelWriter;
import seldatix.util.VisibleForTesting;

@ClassInfo(creator = "CastOptionsCreator")
@VersionInfo(1)
public class CastOptions extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<CastOptions> CREATOR = new CastOptionsCreator();
    /**
     * Not final because setReceiverApplicationId can replace it after construction.
     */
    @FieldInfo(getter = "getReceiverApplicationId", id = 2)
    public String receiverApplicationId;
    @FieldInfo(getter = "getSupportedNamespaces", id = 3)
    public final List<String> supportedNamespaces;
    @FieldInfo(getter = "getStopReceiverApplicationWhenEndingSession", id = 4)
    public boolean stopReceiverApplicationWhenEndingSession;
    /**
     * Not null after construction, but setLaunchOptions can replace it later.
     */
    @FieldInfo(getter = "getLaunchOptions", id = 5)
    public LaunchOptions launchOptions;
    @FieldInfo(getter = "getResumeSavedSession", id = 6)
    public final boolean resumeSavedSession;
    @FieldInfo(getter = "getCastMediaOptions", id = 7)
    @Nullable2
    public final CastMediaOptions castMediaOptions;
    @FieldInfo(getter = "getEnableReconnectionService", id = 8)
    public final boolean enableReconnectionService;
    @FieldInfo(getter = "getVolumeDeltaBeforeIceCreamSandwich", id = 9)
    public final double volumeDeltaBeforeIceCreamSandwich;
    @FieldInfo(getter = "getEnableIpv6Support", id = 10)
    public final boolean enableIpv6Support;
    @FieldInfo(getter = "getOutputSwitcherEnabled", id = 11)
    public final boolean outputSwitcherEnabled;
    @FieldInfo(getter = "getTransferToLocalEnabled", id = 12)
    public final boolean transferToLocalEnabled;

    @ConstructorInfo
    public CastOptions(@ParamInfo(id = 2) String receiverApplicationId, @ParamInfo(id = 3) List<String> list, @ParamInfo(id = 4) boolean stopReceiverApplicationWhenEndingSession, @ParamInfo(id = 5) 
    LaunchOptions launchOptions, @ParamInfo(id = 6) boolean resumeSavedSession, @Nullable2 @ParamInfo(id = 7) CastMediaOptions castMediaOptions, @ParamInfo(id = 8) boolean enableReconnectionService, @ParamInfo(id = 9) double volumeDeltaBeforeIceCreamSandwich, @ParamInfo(id = 10) boolean enableIpv6Support, @ParamInfo(id = 11) boolean outputSwitcherEnabled, @ParamInfo(id = 12) boolean transferToLocalEnabled) {
        int size;
        // TextUtils.isEmpty is true for both null and "", so either one becomes "" and the field
        // is never null after construction.
        this.receiverApplicationId = true == TextUtils.isEmpty(receiverApplicationId) ? "" : receiverApplicationId;
        // A null list counts as size 0 and gives an empty list, so the field is never null.
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        // Copying into a new ArrayList means later edits to the caller's list, such as the
        // Builder's, do not reach this instance.
        this.supportedNamespaces = new ArrayList<>(size);
        if (size > 0) {
            this.supportedNamespaces.addAll(list);
        }
        this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
        // A missing launch configuration becomes a default LaunchOptions, which keeps
        // getLaunchOptions non-null as its annotation states.
        if (launchOptions == null) {
            launchOptions = new LaunchOptions();
        }
        this.launchOptions = launchOptions;
        this.resumeSavedSession = resumeSavedSession;
        this.castMediaOptions = castMediaOptions;
        this.enableReconnectionService = enableReconnectionService;
        this.volumeDeltaBeforeIceCreamSandwich = volumeDeltaBeforeIceCreamSandwich;
        this.enableIpv6Support = enableIpv6Support;
        this.outputSwitcherEnabled = outputSwitcherEnabled;
        this.transferToLocalEnabled = transferToLocalEnabled;
        return;
    }

    @NonNull
    public LaunchOptions getLaunchOptions() {
        return this.launchOptions;
    }

    @NonNull
    public String getReceiverApplicationId() {
        return this.receiverApplicationId;
    }

    public boolean getResumeSavedSession() {
        return this.resumeSavedSession;
    }

    public boolean getStopReceiverApplicationWhenEndingSession() {
        return this.stopReceiverApplicationWhenEndingSession;
    }

    @NonNull
    public List<String> getSupportedNamespaces() {
        // Returns a read-only view, not a copy: writing through it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(this.supportedNamespaces);
    }

    public double getVolumeDeltaBeforeIceCreamSandwich() {
        return this.volumeDeltaBeforeIceCreamSandwich;
    }

    /**
     * Unlike the constructor, stores the argument exactly as given, with no default put in its
     * place.
     */
    public final void setLaunchOptions(@NonNull LaunchOptions launchOptions) {
        this.launchOptions = launchOptions;
        return;
    }

    /**
     * Stores the id as given, without the empty-to-"" step the constructor applies.
     */
    public final void setReceiverApplicationId(@NonNull String receiverApplicationId) {
        this.receiverApplicationId = receiverApplicationId;
        return;
    }

    public final boolean isTransferToLocalEnabled() {
        return this.transferToLocalEnabled;
    }

    public final boolean isOutputSwitcherEnabled() {
        return this.outputSwitcherEnabled;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // beginObjectHeader reserves the header and returns its position. finishObjectHeader must
        // run last with that position to record the size of everything written between them.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Each id here must match the field's @FieldInfo id and the constructor's @ParamInfo id,
        // so the creator can send the value back to the same parameter.
        SafeParcelWriter.writeString(dest, 2, getReceiverApplicationId(), false);
        SafeParcelWriter.writeStringList(dest, 3, getSupportedNamespaces(), false);
        SafeParcelWriter.writeBoolean(dest, 4, getStopReceiverApplicationWhenEndingSession());
        SafeParcelWriter.writeParcelable(dest, 5, getLaunchOptions(), flags, false);
        SafeParcelWriter.writeBoolean(dest, 6, getResumeSavedSession());
        SafeParcelWriter.writeParcelable(dest, 7, getCastMediaOptions(), flags, false);
        SafeParcelWriter.writeBoolean(dest, 8, getEnableReconnectionService());
        SafeParcelWriter.writeDouble(dest, 9, getVolumeDeltaBeforeIceCreamSandwich());
        // These three flags are written straight from their fields; ids 10 to 12 must still match
        // their annotations.
        SafeParcelWriter.writeBoolean(dest, 10, this.enableIpv6Support);
        SafeParcelWriter.writeBoolean(dest, 11, this.outputSwitcherEnabled);
        SafeParcelWriter.writeBoolean(dest, 12, this.transferToLocalEnabled);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
        return;
    }

    @Nullable2
    public CastMediaOptions getCastMediaOptions() {
        return this.castMediaOptions;
    }

    public boolean getEnableReconnectionService() {
        return this.enableReconnectionService;
    }

    @VisibleForTesting
    public static final class Builder {
        /**
         * Starts as null, and the constructor turns that into "".
         */
        public String receiverApplicationId;
        public boolean stopReceiverApplicationWhenEndingSession;
        public List<String> supportedNamespaces = new ArrayList<>();
        public LaunchOptions launchOptions = new LaunchOptions();
        public boolean resumeSavedSession = true;
        @Nullable2
        public Optional<CastMediaOptions> castMediaOptions = null;
        public boolean enableReconnectionService = true;
        /**
         * The default step lies inside the range that setVolumeDeltaBeforeIceCreamSandwich
         * enforces.
         */
        public double volumeDeltaBeforeIceCreamSandwich = 0.05000000074505806;

        @NonNull
        public CastOptions build() {
            // Without explicitly set media options a default-built instance is used
            Optional<CastMediaOptions> mediaOptions = this.castMediaOptions;
            CastMediaOptions resolvedMediaOptions = mediaOptions != null ? mediaOptions.get() : new CastMediaOptions.Builder().build();
            // The three trailing false arguments switch off IPv6 support, the output switcher and
            // transfer to local for every instance built here.
            return new CastOptions(this.receiverApplicationId, this.supportedNamespaces, this.stopReceiverApplicationWhenEndingSession, this.launchOptions, this.resumeSavedSession, resolvedMediaOptions, this.enableReconnectionService, this.volumeDeltaBeforeIceCreamSandwich, false, false, false);
        }

        @NonNull
        public CastOptions.Builder setCastMediaOptions(@NonNull CastMediaOptions castMediaOptions) {
            // Optional.of throws NullPointerException on a null argument, so a null fails here
            // instead of inside build.
            this.castMediaOptions = Optional.of(castMediaOptions);
            return this;
        }

        @NonNull
        public CastOptions.Builder setEnableReconnectionService(boolean enableReconnectionService) {
            this.enableReconnectionService = enableReconnectionService;
            return this;
        }

        @NonNull
        public CastOptions.Builder setLaunchOptions(@NonNull LaunchOptions launchOptions) {
            this.launchOptions = launchOptions;
            return this;
        }

        @NonNull
        public CastOptions.Builder setReceiverApplicationId(@NonNull String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }

        @NonNull
        public CastOptions.Builder setResumeSavedSession(boolean resumeSavedSession) {
            this.resumeSavedSession = resumeSavedSession;
            return this;
        }

        @NonNull
        public CastOptions.Builder setStopReceiverApplicationWhenEndingSession(boolean stopReceiverApplicationWhenEndingSession) {
            this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
            return this;
        }

        @NonNull
        public CastOptions.Builder setSupportedNamespaces(@NonNull List<String> supportedNamespaces) {
            // Keeps the caller's list itself. It is copied only when build calls the constructor,
            // so edits made before build are included.
            this.supportedNamespaces = supportedNamespaces;
            return this;
        }

        @NonNull
        public CastOptions.Builder setVolumeDeltaBeforeIceCreamSandwich(double volumeDeltaBeforeIceCreamSandwich) throws IllegalArgumentException {
            // Accepts a delta greater than 0 and at most 0.5: 0.0 and 0.6 throw, while 0.5 and
            // 0.05 are stored.
            if (volumeDeltaBeforeIceCreamSandwich <= 0.0 || volumeDeltaBeforeIceCreamSandwich > 0.5) {
                throw new IllegalArgumentException("volumeDelta must be greater than 0 and less or equal to 0.5");
            }
            this.volumeDeltaBeforeIceCreamSandwich = volumeDeltaBeforeIceCreamSandwich;
            return this;
        }
    }
}
