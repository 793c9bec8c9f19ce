// Stand-in for the Cast framework's CastMediaOptions: the notification and expanded controller
// settings; parcelled with the expanded controller (field 3) and the notification's target
// activity (field 5).
package seldatix.cast2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.SafeParcelWriter;

public class CastMediaOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CastMediaOptions> CREATOR = new Parcelable.Creator<CastMediaOptions>() {
        @Override
        public CastMediaOptions createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Builder builder = new Builder();
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int id = SafeParcelReader.getFieldId(header);
                if (id == 3) {
                    builder.setExpandedControllerActivityClassName(SafeParcelReader.createString(parcel, header));
                } else if (id == 5) {
                    builder.setNotificationOptions(new NotificationOptions.Builder().setTargetActivityClassName(SafeParcelReader.createString(parcel, header)).build());
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return builder.build();
        }

        @Override
        public CastMediaOptions[] newArray(int size) {
            return new CastMediaOptions[size];
        }
    };
    public final NotificationOptions notificationOptions;
    public final String expandedControllerActivityClassName;

    CastMediaOptions(Builder builder) {
        this.notificationOptions = builder.notificationOptions;
        this.expandedControllerActivityClassName = builder.expandedControllerActivityClassName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginWrite(parcel);
        SafeParcelWriter.writeString(parcel, 3, expandedControllerActivityClassName, false);
        // Field 5 carries only the notification's target activity class name, as a string, where
        // the Cast framework parcels a whole NotificationOptions object in that field.
        SafeParcelWriter.writeString(parcel, 5, notificationOptions != null ? notificationOptions.targetActivityClassName : null, false);
        SafeParcelWriter.finishWrite(parcel, start);
    }

    public static class Builder {
        public NotificationOptions notificationOptions;
        public String expandedControllerActivityClassName;

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            this.expandedControllerActivityClassName = className;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(this);
        }
    }
}
