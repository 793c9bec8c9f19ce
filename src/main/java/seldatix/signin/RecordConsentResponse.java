/*
 * Holds a list of granted scopes and an optional token as a safe-parcel value that reports a
 * Status. writeToParcel writes them under ids 1 and 2, and RecordConsentResponseCreator reads
 * those ids back in any order.
 */
package seldatix.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import seldatix.annotation.Nullable2;
import seldatix.api.Result;
import seldatix.safeparcel.AbstractSafeParcelable;
import seldatix.safeparcel.SafeParcelAnnotations.ClassAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.ConstructorAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.GetterAnnotation;
import seldatix.safeparcel.SafeParcelAnnotations.ParamAnnotation;
import seldatix.safeparcel.SafeParcelWriter;

@ClassAnnotation(creator = "RecordConsentByConsentResultResponseCreator")
public final class RecordConsentResponse extends AbstractSafeParcelable implements Result {
	public static final Parcelable.Creator<RecordConsentResponse> CREATOR = new RecordConsentResponseCreator();
	/**
	 * Held as given; the creator passes null here when field 1 is absent from the parcel.
	 */
	@GetterAnnotation(getter = "getGrantedScopes", id = 1) public final List<String> grantedScopes;
	/**
	 * The only field getStatus looks at, so its presence alone decides success.
	 */
	@Nullable2 @GetterAnnotation(getter = "getToken", id = 2) public final String token;

	@ConstructorAnnotation public RecordConsentResponse(@ParamAnnotation(id = 1) List<String> grantedScopes, @Nullable2 @ParamAnnotation(id = 2) String token) {
		this.grantedScopes = grantedScopes;
		this.token = token;
	}

	@Override
	public final Status getStatus() {
		// Success depends only on the token. A non-null token gives RESULT_SUCCESS even with no scopes,
		// and a null token gives RESULT_CANCELED whatever scopes were granted.
		if (this.token != null) {
			return Status.RESULT_SUCCESS;
		}
		return Status.RESULT_CANCELED;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int start = SafeParcelWriter.beginWrite(dest);
		// Both fields are written in id order between beginWrite and finishWrite, and the string
		// list goes first under id 1.
		SafeParcelWriter.writeStringList(dest, 1, this.grantedScopes, false);
		SafeParcelWriter.writeString(dest, 2, this.token, false);
		SafeParcelWriter.finishWrite(dest, start);
	}
}
