package seldatix.internal;

public @interface ShowFirstParty {
}
