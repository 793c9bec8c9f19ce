/*
 * When run, replaces owner.component with the result of AppInitializer.createComponent(owner).
 */
package seldatix.measurement;

public final class InitTask implements Runnable {
    public final AppInitializer owner;

    public InitTask(AppInitializer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.component = AppInitializer.createComponent(owner);
    }
}
