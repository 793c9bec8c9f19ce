/*
 * One-time setup base for components. Construction notifies the host; initialize runs
 * doInitialize, notifies the host and sets the flag. A second initialize throws, and
 * checkInitialized throws until initialize has finished.
 */
package seldatix.measurement;

public abstract class InitializableComponent extends BaseComponent {
    public InitializableComponent(ComponentContext context) {
        super(context);
        host.onComponentCreated();
    }
    public abstract boolean doInitialize();

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            doInitialize();
            host.onComponentInitialized();
            // Set last, so a throwing doInitialize leaves it false.
            initialized = true;
            return;
        }
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public boolean initialized;
}
