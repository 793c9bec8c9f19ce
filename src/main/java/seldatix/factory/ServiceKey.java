/*
 * Key around one class name; equality and hashing use only that name.
 */
package seldatix.factory;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Names a class to be created by {@link DelegateFactory}. Equal when the class names are equal.
 */
public class ServiceKey<T> {

    /**
     * Gson maps this field to the JSON name "type".
     */
    @SerializedName("type")
    private final String className;

    public ServiceKey(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof lets subclass keys equal base keys with the same name; two null names are
        // equal.
        return o instanceof ServiceKey && Objects.equals(className, ((ServiceKey<?>) o).className);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(className);
    }
}
