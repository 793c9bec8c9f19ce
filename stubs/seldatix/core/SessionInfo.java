// Stand-in for the Cast framework's session handed to session-state callbacks: no members.
package seldatix.core;

public interface SessionInfo {
}
