/*
 * Holds the ComponentContext it was built with in a final public field and does nothing else.
 */
package seldatix.measurement;

/** Runs store lookups for the measurement service in its component context. */
public final class ServiceHost {
    public final ComponentContext context;

    public ServiceHost(ComponentContext context) {
        this.context = context;
    }
}
