/*
 * Callback receiving received and transmitted byte counts, in that order.
 */
package seldatix.gateway;

public interface TrafficListener {
    void onTraffic(long rxBytes, long txBytes);
}
