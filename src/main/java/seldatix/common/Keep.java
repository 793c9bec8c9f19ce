package seldatix.common;

/** Marks a member that must keep its name. */
public @interface Keep {
}
