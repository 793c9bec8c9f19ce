/*
 * Holds three long durations as an immutable value, with equals and hashCode over all three, so
 * two configs with the same numbers are interchangeable. DEFAULT builds them with
 * TimeUnit.SECONDS.toMillis, so they are in milliseconds.
 */
package seldatix.gateway;

import java.util.concurrent.TimeUnit;

import seldatix.annotation.NonNull;

public class ConnectionReportingConfig {

    /**
     * DEFAULT works out to 1000, 30000 and 5000 ms, in the constructor's argument order.
     */
    public static final ConnectionReportingConfig DEFAULT = new ConnectionReportingConfig(
            TimeUnit.SECONDS.toMillis(1),
            TimeUnit.SECONDS.toMillis(30),
            TimeUnit.SECONDS.toMillis(5));
    public final long connectionStartDelay;
    public final long connectionStartDetailsDelay;
    public final long cancelThreshold;

    /**
     * No range check is made, so zero or negative values are stored as given.
     */
    public ConnectionReportingConfig(long connectionStartDelay, long connectionStartDetailsDelay, long cancelThreshold) {
        this.connectionStartDelay = connectionStartDelay;
        this.connectionStartDetailsDelay = connectionStartDetailsDelay;
        this.cancelThreshold = cancelThreshold;
    }

    @NonNull
    public static ConnectionReportingConfig getDefault() {
        return DEFAULT;
    }

    public long getCancelThreshold() {
        return cancelThreshold;
    }

    public long getConnectionStartDelay() {
        return connectionStartDelay;
    }

    public long getConnectionStartDetailsDelay() {
        return connectionStartDetailsDelay;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain ConnectionReportingConfig with the same numbers.
        if (o == null || getClass() != o.getClass()) return false;

        ConnectionReportingConfig that = (ConnectionReportingConfig) o;

        if (connectionStartDelay != that.connectionStartDelay) return false;
        if (connectionStartDetailsDelay != that.connectionStartDetailsDelay) return false;
        return cancelThreshold == that.cancelThreshold;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low 32 bits, then the three are
        // combined with multiplier 31; for 1000 the high half is zero, so it contributes 1000.
        int result = (int) (connectionStartDelay ^ (connectionStartDelay >>> 32));
        result = 31 * result + (int) (connectionStartDetailsDelay ^ (connectionStartDetailsDelay >>> 32));
        result = 31 * result + (int) (cancelThreshold ^ (cancelThreshold >>> 32));
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConnectionReportingConfig{" +
                "connectionStartDelay=" + connectionStartDelay +
                ", connectionStartDetailsDelay=" + connectionStartDetailsDelay +
                ", cancelThreshold=" + cancelThreshold +
                '}';
    }
}
