// Stand-in for the framework's minified ISessionManagerListener name: the project's
// SessionManagerListener.
package seldatix.cast;

public interface e0 extends SessionManagerListener {
}
