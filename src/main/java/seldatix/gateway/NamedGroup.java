package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import seldatix.f.l0;

/**
 * Gson reads and writes the name field under the JSON key "name".
 */
public class NamedGroup {

    @l0
    @SerializedName("name")
    private String name;

    public NamedGroup(@l0 String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @l0
    @Override
    public String toString() {
        return "PrivateGroup{" +
                "name='" + name + '\'' +
                '}';
    }
}
