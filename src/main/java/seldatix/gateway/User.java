/*
 * Gson model of an authenticated user: an access token plus an optional subscriber record.
 */
package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class User {

    @NonNull
    @SerializedName("access_token")
    private String accessToken;

    /**
     * No constructor or setter assigns this, so it is non-null only when Gson fills it.
     */
    @Nullable
    @SerializedName("subscriber")
    private Subscriber subscriber;

    public User(@NonNull String accessToken) {
        this.accessToken = accessToken;
    }

    @NonNull
    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public Subscriber getSubscriber() {
        return subscriber;
    }

    @Override
    public String toString() {
        // The null check avoids calling toString on a missing subscriber, which an object built
        // only through the constructor always has.
        return "User{" +
                "subscriber=" + (subscriber != null ? subscriber.toString() : "null") +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
