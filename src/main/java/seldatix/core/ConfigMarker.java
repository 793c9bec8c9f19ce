package seldatix.core;

/** InitToken under the name ConfigBuilder takes. */
public interface ConfigMarker extends InitToken {
}
