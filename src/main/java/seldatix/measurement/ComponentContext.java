/*
 * An interface only: components report their creation and initialization through the two
 * callbacks, and they reach a Store, which is looked up by app id and Priority2, and an AppInfo
 * that holds the app id.
 */
package seldatix.measurement;

/**
 * What measurement components run in: it counts components as they are created and initialized,
 * and gives access to the stored values and the app's identity.
 */
public interface ComponentContext {

    void onComponentCreated();

    void onComponentInitialized();

    Store getStore();

    AppInfo getAppInfo();

    interface Store {
        Object lookup(String appId, Priority2 priority);
    }

    interface AppInfo {
        String getAppId();
    }
}
