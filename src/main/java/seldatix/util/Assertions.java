package seldatix.util;

/** The checks of {@link Checks} under the name the transport code imports. */
public final class Assertions extends Checks {
}
