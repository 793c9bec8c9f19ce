package seldatix.core;

/** Constructor marker of the generated builders; always passed as null. */
public interface InitToken {
}
