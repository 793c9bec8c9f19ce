/*
 * Subclass of seldatix.spec.ServiceKey that hands the class name straight to its constructor.
 */
package seldatix.delegate;

/**
 * {@link seldatix.factory.ServiceKey} under this package's name.
 */
public class ServiceKey<T> extends seldatix.spec.ServiceKey<T> {
    public ServiceKey(String className) {
        super(className);
    }
}
