/*
 * A Parcelable value pair of a route string and an integer mask, with equality over both fields so
 * instances can be compared or used as hash keys.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * Contains only route with prefix information.
 */
public class Route implements Parcelable {

    @NonNull
    public final String route;

    public final int mask;

    public Route(@NonNull String route, int mask) {
        this.route = route;
        this.mask = mask;
    }

    public int getMask() {
        return mask;
    }

    @NonNull
    public String getRoute() {
        return route;
    }

    /**
     * Reads the string and then the int, the same order writeToParcel writes them; changing one
     * side without the other would mix up the fields.
     */
    public Route(@NonNull Parcel in) {
        route = in.readString();
        mask = in.readInt();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(route);
        dest.writeInt(mask);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        @NonNull
        public Route createFromParcel(@NonNull Parcel in) {
            return new Route(in);
        }

        @Override
        @NonNull
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // Route, even with the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        Route route1 = (Route) o;

        if (mask != route1.mask) return false;
        return route.equals(route1.route);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares: for example, mask 24 adds 24 to 31
        // times the route's hash, so equal routes get equal hashes.
        int result = route.hashCode();
        result = 31 * result + mask;
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "Route{" +
                "route='" + route + '\'' +
                ", mask=" + mask +
                '}';
    }
}
