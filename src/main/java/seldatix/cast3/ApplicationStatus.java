/*
 * Parcelable value holding one optional status text. writeToParcel writes the text as safe-parcel
 * field 2 inside an object header, and the CREATOR of type x rebuilds it; field id 1 is reserved
 * and never written. Equality and hashing look only at the text, so two instances with the same
 * text, or both with null, are interchangeable.
 */
package seldatix.cast3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import seldatix.cast3.x;

@SafeParcelable.Class(creator = "ApplicationStatusCreator")
@SafeParcelable.Reserved(1)
public final class ApplicationStatus extends AbstractSafeParcelable {
    /**
     * Creator used when a Parcel is read back into an ApplicationStatus, including by
     * CastDeviceControllerListenerStub for transaction code 12.
     */
    public static final Parcelable.Creator<ApplicationStatus> CREATOR = new x();

    @Nullable
    @SafeParcelable.Field(id = 2, getter = "getApplicationStatusText")
    public final String applicationStatusText;

    /**
     * The no-argument form gives a null text, which writeToParcel then leaves out of the parcel.
     */
    public ApplicationStatus() {
        this.applicationStatusText = null;
    }

    @SafeParcelable.Constructor
    public ApplicationStatus(
            @Nullable @SafeParcelable.Param(id = 2) final String applicationStatusText) {
        this.applicationStatusText = applicationStatusText;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ApplicationStatus)) {
            return false;
        }

        final ApplicationStatus other = (ApplicationStatus) o;
        return seldatix.ye.a.p(applicationStatusText, other.applicationStatusText);
    }

    @Override
    public final int hashCode() {
        // Hashes only the text, so instances that equals treats as equal also hash alike.
        return Objects.hashCode(applicationStatusText);
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // l must be passed back to finishObjectHeader after the last field, so new fields belong between the two
        // calls.
        final int l = SafeParcelWriter.beginObjectHeader(out);
        // A null text is allowed: with the last argument false the writer omits field 2 instead of
        // writing a null marker.
        SafeParcelWriter.writeString(out, 2, getApplicationStatusText(), false);
        SafeParcelWriter.finishObjectHeader(out, l);
    }

    @Nullable
    public final String getApplicationStatusText() {
        return applicationStatusText;
    }
}
