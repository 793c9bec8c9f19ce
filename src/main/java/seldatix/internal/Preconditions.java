package seldatix.internal;

import seldatix.util.Checks;

/** The checks of {@link Checks} under the name common code imports. */
public final class Preconditions extends Checks {
}
