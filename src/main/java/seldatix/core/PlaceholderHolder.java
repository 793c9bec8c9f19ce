/*
 * Class with no members, usable only as a type or as a base class.
 */
package seldatix.core;

public class PlaceholderHolder {
}
