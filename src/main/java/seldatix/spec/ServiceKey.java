/*
 * Identifies a service by class name alone. of stores type.getName(), which is the binary name
 * with '$' for nested classes, the form Class.forName expects.
 */
package seldatix.spec;

/**
 * {@link seldatix.factory.ServiceKey} under this package's name.
 */
public class ServiceKey<T> extends seldatix.factory.ServiceKey<T> {

    public ServiceKey(String className) {
        super(className);
    }

    public static <T> ServiceKey<T> of(Class<? extends T> type) {
        return new ServiceKey<>(type.getName());
    }
}
