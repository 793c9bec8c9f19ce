/*
 * Holds a mutable token string with a validity check and a reset.
 */
package seldatix.gateway;

public interface SessionToken {
    boolean isValid();

    void reset();

    String getToken();

    void setToken(String token);
}
