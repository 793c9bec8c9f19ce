/*
 * Immutable holder for the country, region and state reported for geo-IP debugging, with one
 * getter each. The SerializedName annotations let Gson map these fields to the JSON keys
 * debug_geoip_country, debug_geoip_region and debug_geoip_state.
 */
package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import seldatix.annotation.NonNull;

public class GeoIpDebugInfo {

    @NonNull
    @SerializedName("debug_geoip_country")
    private final String country;

    @NonNull
    @SerializedName("debug_geoip_region")
    private final String region;

    @NonNull
    @SerializedName("debug_geoip_state")
    private final String state;

    public GeoIpDebugInfo(@NonNull String country, @NonNull String region, @NonNull String state) {
        this.country = country;
        this.region = region;
        this.state = state;
    }

    @NonNull
    public String getCountry() {
        return country;
    }

    @NonNull
    public String getRegion() {
        return region;
    }

    @NonNull
    public String getState() {
        return state;
    }
}
