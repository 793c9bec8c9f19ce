package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import seldatix.f.l0;
import seldatix.f.n0;

/**
 * Gson fills accessToken from "access_token" and subscriber from "subscriber"; subscriber stays
 * null when that key is absent.
 */
public class User {

    @l0
    @SerializedName("access_token")
    private String accessToken;

    @n0
    @SerializedName("subscriber")
    private Subscriber subscriber;

    public User(@l0 String accessToken) {
        this.accessToken = accessToken;
    }

    @l0
    public String getAccessToken() {
        return accessToken;
    }

    @n0
    public Subscriber getSubscriber() {
        return subscriber;
    }

    @Override
    public String toString() {
        return "User{" +
                "subscriber=" + (subscriber != null ? subscriber.toString() : "null") +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
