// Stand-in for the Cast framework's constructor marker of SessionCallbackImpl: core's marker, always null.
package seldatix.cast;

public interface ConstructorMarker extends seldatix.core.ConstructorMarker {
}
