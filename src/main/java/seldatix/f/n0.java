package seldatix.f;

/** Nullable. */
public @interface n0 {
}
