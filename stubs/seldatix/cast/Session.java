// Stand-in for the Cast framework's Session: the base of the sessions the session manager reports.
package seldatix.cast;

public abstract class Session {
}
