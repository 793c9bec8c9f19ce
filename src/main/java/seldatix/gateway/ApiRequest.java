/*
 * Immutable url, method and body triple that can be passed between Android components as a
 * Parcelable. fromRequest copies the URL and method from an OkHttp Request but takes the body as a
 * separate string from the caller, and forCache builds an entry with method "cache" and an empty
 * body.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import okhttp3.Request;

public class ApiRequest implements Parcelable {

    public static ApiRequest forCache(String url) {
        return new ApiRequest(url, "cache", "");
    }

    public static ApiRequest fromRequest(Request request, String bodyAsString) {
        return new ApiRequest(
                request.url().url().toString(),
                request.method(),
                bodyAsString
        );
    }

    public final String url;
    public final String method;
    public final String body;

    public ApiRequest(String url, String method, String body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }

    /**
     * Must read in the same order writeToParcel writes (url, method, body); a different order
     * would shift values into the wrong fields.
     */
    public ApiRequest(Parcel in) {
        url = in.readString();
        method = in.readString();
        body = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ApiRequest> CREATOR = new Creator<ApiRequest>() {
        @Override
        public ApiRequest createFromParcel(Parcel in) {
            return new ApiRequest(in);
        }

        @Override
        public ApiRequest[] newArray(int size) {
            return new ApiRequest[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "ApiRequest{" +
                "url='" + url + '\'' +
                ", method='" + method + '\'' +
                ", body='" + body + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(method);
        dest.writeString(body);
    }
}
