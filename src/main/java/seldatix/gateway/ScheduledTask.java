package seldatix.gateway;

/**
 * Work handed to {@link SdkCallbacks#schedule}.
 */
public interface ScheduledTask extends Runnable {
}
