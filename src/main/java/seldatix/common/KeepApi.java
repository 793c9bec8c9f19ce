package seldatix.common;

/** Marks a public API member that must keep its name. */
public @interface KeepApi {
}
