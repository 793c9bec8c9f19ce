/*
 * Declares one boolean-returning method that takes a list of strings and a list of TrackerEvent.
 */
package seldatix.gateway;

import java.util.List;

public interface RouteMatcher {

    boolean upload(List<String> first, List<TrackerEvent> second);
}
