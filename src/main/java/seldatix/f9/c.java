package seldatix.f9;

/**
 * {@link seldatix.factory.ServiceKey} under its minified name.
 */
public class c<T> extends seldatix.spec.ServiceKey<T> {
    public c(String className) {
        super(className);
    }
}
