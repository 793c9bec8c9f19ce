// Stand-in for Guava's AbstractFuture settings: whether cancellations record a cause.
package seldatix.core;

public final class FutureState {
    public static final boolean GENERATE_CAUSES =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FutureState() {
    }
}
