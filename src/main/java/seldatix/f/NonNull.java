package seldatix.f;

public @interface NonNull {
}
