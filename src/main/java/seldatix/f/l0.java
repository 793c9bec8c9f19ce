package seldatix.f;

/** NonNull. */
public @interface l0 {
}
