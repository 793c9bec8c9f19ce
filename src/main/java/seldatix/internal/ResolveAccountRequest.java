/*
 * Carries an account-resolution request across processes in the SafeParcelable layout.
 * writeToParcel emits an object header, then each field tagged with its id, then patches the
 * header. CREATOR walks the same layout back and matches fields by id rather than by position.
 * Both sides must agree that ids 1 to 3 are int, Account and int, and any other id found while
 * reading is skipped.
 */
package seldatix.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import seldatix.annotation.Nullable2;
import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.SafeParcelReader;
import seldatix.safeparcel.SafeParcelWriter;

/**
 * Asks the sign-in service to resolve an account: version (id 1), the account (id 2) and the
 * client's session id (id 3).
 */
public final class ResolveAccountRequest extends AbstractSafeParcelable {
    /**
     * Starts from 0, null and 0, so an id missing from the parcel leaves that default in place; if
     * an id occurs twice, the later value wins.
     */
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.readHeader(parcel);
            int version = 0;
            Account account = null;
            int sessionId = 0;
            // end comes from readHeader, so the loop stops at this object's end even when more
            // data follows in the parcel.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readFieldHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        account = SafeParcelReader.readParcelable(parcel, header, Account.CREATOR);
                        break;
                    case 3:
                        sessionId = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        // The field header carries the field's size, which lets unknown ids be
                        // stepped over without knowing their type.
                        SafeParcelReader.skipField(parcel, header);
                        break;
                }
            }
            // Must run after the loop, so that a field size that overran the object is reported
            // instead of yielding a half-read request.
            SafeParcelReader.finishRead(parcel, end);
            return new ResolveAccountRequest(version, account, sessionId);
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };

    public final int version;
    @Nullable2
    public final Account account;
    public final int sessionId;

    public ResolveAccountRequest(int version, @Nullable2 Account account, int sessionId) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginWrite(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        // With writeNull false a null account is left out; for example, (1, null, 7) writes only
        // ids 1 and 3, and reading that back leaves account at its null default.
        SafeParcelWriter.writeParcelable(dest, 2, account, flags, false);
        SafeParcelWriter.writeInt(dest, 3, sessionId);
        SafeParcelWriter.finishWrite(dest, start);
    }
}
