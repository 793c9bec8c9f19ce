package seldatix.cast3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import seldatix.kf.d;
import seldatix.cast3.x;

@d.a(creator = "ApplicationStatusCreator")
@d.f(1)
public final class ApplicationStatus extends seldatix.kf.a {
    public static final Parcelable.Creator<ApplicationStatus> CREATOR = new x();

    @Nullable
    @d.c(id = 2, getter = "getApplicationStatusText")
    public final String applicationStatusText;

    public ApplicationStatus() {
        this.applicationStatusText = null;
    }

    @d.b
    public ApplicationStatus(
            @Nullable @d.e(id = 2) final String applicationStatusText) {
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
        return seldatix.if_.w.c(applicationStatusText);
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // l must be passed back to b after the last field, so new fields belong between the two
        // calls.
        final int l = seldatix.kf.c.a(out);
        seldatix.kf.c.Y(out, 2, getApplicationStatusText(), false);
        seldatix.kf.c.b(out, l);
    }

    @Nullable
    public final String getApplicationStatusText() {
        return applicationStatusText;
    }
}
