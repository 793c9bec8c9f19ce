/*
 * Holds one server endpoint (name, address, port, country). Gson fills it from JSON fields, or it
 * is rebuilt from an Android Parcel, and it is passed between components as a Parcelable.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import seldatix.annotation.Fallback;
import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

public class CredentialsServer implements Parcelable {

    @SerializedName("name")
    @Nullable
    private String name;

    /**
     * Defaults to empty, so an instance made by the no-argument constructor, including one Gson
     * builds when the JSON has no address, starts with a non-null value.
     */
    @SerializedName("address")
    @NonNull
    private String address = "";

    @SerializedName("port")
    private int port;

    @SerializedName("country")
    @Nullable
    private String country;

    public CredentialsServer() {
    }

    @Fallback
    public CredentialsServer(@NonNull String address, int port) {
        this.address = address;
        this.port = port;
    }

    /**
     * Reads fields in the order writeToParcel writes them: string, string, int, string. Changing
     * one side without the other misaligns every later field.
     */
    public CredentialsServer(@NonNull Parcel in) {
        name = in.readString();
        address = in.readString();
        port = in.readInt();
        country = in.readString();
    }

    @NonNull
    public String getAddress() {
        return address;
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public int getPort() {
        return port;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public @NonNull String toString() {
        return "CredentialsServer{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", port=" + port +
                ", country='" + country + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(port);
        dest.writeString(country);
    }

    /**
     * Parcel readers look up this static field by name to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    @NonNull
    public static final Creator<CredentialsServer> CREATOR = new Creator<CredentialsServer>() {
        @Override
        public @NonNull CredentialsServer createFromParcel(@NonNull Parcel in) {
            return new CredentialsServer(in);
        }

        @Override
        public @NonNull CredentialsServer[] newArray(int size) {
            return new CredentialsServer[size];
        }
    };
}
