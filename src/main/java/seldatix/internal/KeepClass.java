package seldatix.internal;

/** Marks a class that must keep its name. */
public @interface KeepClass {
}
