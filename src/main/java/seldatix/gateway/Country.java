/*
 * Gson-mapped country entry, where JSON key "country" fills the name and "servers" fills the
 * server count.
 */
package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import seldatix.annotation.NonNull;

public class Country {

    @SerializedName("country")
    @NonNull
    private String country;

    @SerializedName("servers")
    private int serverCount;

    /**
     * Sets only the name, so serverCount stays 0 unless Gson fills the field from JSON.
     */
    public Country(@NonNull String country) {
        this.country = country;
    }

    @NonNull
    public String getCountry() {
        return country;
    }

    public int getServerCount() {
        return serverCount;
    }

    @NonNull
    @Override
    public String toString() {
        return "Country{" +
                "country='" + country + '\'' +
                ", servers=" + serverCount +
                '}';
    }
}
