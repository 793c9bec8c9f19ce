/*
 * Gson model of a group identified only by a name, stored under the JSON key name; toString prints
 * that name.
 */
package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

public class NamedGroup {

    @NonNull
    @SerializedName("name")
    private String name;

    public NamedGroup(@NonNull String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        return "PrivateGroup{" +
                "name='" + name + '\'' +
                '}';
    }
}
