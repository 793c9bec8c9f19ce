/*
 * createComponent calls newComponent, then initialize on the result, so it never returns an
 * uninitialized component. The volatile field makes a stored component visible across threads, and
 * createComponent never sets it.
 */
package seldatix.measurement;

/**
 * Builds and initializes a component; InitTask does it off the caller's thread and stores the
 * result in component.
 */
public abstract class AppInitializer {
    public volatile InitializableComponent component;

    public abstract InitializableComponent newComponent();

    public static InitializableComponent createComponent(AppInitializer initializer) {
        InitializableComponent created = initializer.newComponent();
        created.initialize();
        return created;
    }
}
