/*
 * Keeps the ComponentContext passed at construction in the final field host, where subclasses
 * reach it.
 */
package seldatix.measurement;

/** A measurement component and the context it runs in. */
public abstract class BaseComponent {
    public final ComponentContext host;

    public BaseComponent(ComponentContext context) {
        this.host = context;
    }
}
