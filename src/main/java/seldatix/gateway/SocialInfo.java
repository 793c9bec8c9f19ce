/*
 * Gson-mapped holder for an email and a vpnhub value read from the JSON keys named in its
 * SerializedName annotations; either field stays null when its key is absent.
 */
package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import seldatix.annotation.Nullable;

/**
 * Contains information about some external address of social network.
 */
public class SocialInfo {

    @SerializedName("email")
    @Nullable
    private String email;

    @SerializedName("vpnhub")
    @Nullable
    private String vpnhub;

    /**
     * E-mail address
     */
    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getVpnhub() {
        return vpnhub;
    }

    @Override
    public String toString() {
        return "Social{" +
                "email='" + email + '\'' +
                ", vpnhub='" + vpnhub + '\'' +
                '}';
    }
}
