package seldatix.core;

/** InitToken under the name some builders take. */
public interface ConstructorMarker extends InitToken {
}
