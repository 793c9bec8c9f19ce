/*
 * Stateless class whose two constructors do nothing; the marker argument is ignored.
 */
package seldatix.core;

public final class ConfigBuilder {

  public ConfigBuilder() {}

  public ConfigBuilder(ConfigMarker marker) {}

}
