package seldatix.util;

/** Marks a member kept for later use. */
public @interface Reserved {
}
