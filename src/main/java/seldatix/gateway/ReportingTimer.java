package seldatix.gateway;

/**
 * Declares a timer with an enable switch, start and elapsed times, expiry, and window bounds.
 */
public interface ReportingTimer {

    void setEnabled(boolean enabled);

    long getStartTime();

    long getElapsed();

    boolean isExpired();

    void setWindow(long windowStart, long windowEnd);
}
