package seldatix.fragment;

/**
 * A deferred call to the lifecycle delegate, together with its position in the lifecycle.
 */
public interface LifecycleTask {
    void apply(FragmentLifecycle fragmentLifecycle);

    /**
     * Shown values: inflate 0, create 1, create view 2, start 4, resume 5.
     */
    int getStep();
}
