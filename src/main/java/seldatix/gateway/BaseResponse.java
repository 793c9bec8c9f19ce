/*
 * Holds a response's result text, error text and HTTP status code, filled by Gson through the
 * serialized names or rebuilt from a Parcel. The Parcel constructor and writeToParcel form a pair:
 * both walk result, error, then httpCode, so a change in one must be mirrored in the other.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import seldatix.annotation.NonNull;

public class BaseResponse implements Parcelable {

    /**
     * Required by the Parcelable contract; it unmarshals through the Parcel constructor.
     */
    @NonNull
    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        @NonNull
        @Override
        public BaseResponse createFromParcel(@NonNull Parcel in) {
            return new BaseResponse(in);
        }

        @NonNull
        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
    @SerializedName("result")
    private final String result;

    @NonNull
    public String getError() {
        return error;
    }

    @SerializedName("error")
    private final String error;

    /**
     * Unlike the other fields this is not final, so setHttpCode can replace it after construction.
     */
    @SerializedName("httpCode")
    private int httpCode;


    /**
     * Reads in the exact order writeToParcel writes, two strings and then an int; reordering
     * either side scrambles the fields.
     */
    public BaseResponse(@NonNull Parcel in) {
        this.result = in.readString();
        this.error = in.readString();
        this.httpCode = in.readInt();
    }

    public int getHttpCode() {
        return httpCode;
    }

    @NonNull
    public String getResult() {
        return result;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "BaseResponse{"
                + "result='"
                + result + '\''
                + ", error='"
                + error + '\''
                + ", httpCode='"
                + httpCode + '\''
                + '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.result);
        dest.writeString(this.error);
        dest.writeInt(this.httpCode);
    }
}
