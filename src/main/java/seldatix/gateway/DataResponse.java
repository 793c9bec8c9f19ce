/*
 * Gson-mapped holder for a response whose JSON field "data" carries a list of ServiceConfig
 * entries; getData returns the stored list itself, not a copy.
 */
package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import seldatix.annotation.NonNull;

public class DataResponse {

    @SerializedName("data")
    @NonNull
    private final List<ServiceConfig> data;

    public DataResponse(@NonNull List<ServiceConfig> data) {
        this.data = data;
    }

    @NonNull
    public List<ServiceConfig> getData() {
        return data;
    }
}
