package seldatix.gateway;

/**
 * Result status values.
 */
public interface Statuses {
    /**
     * Interface fields are implicitly public, static and final.
     */
    String STATUS_OK = "OK";

    String STATUS_UNLIMITED = "UNLIMITED";
}
