package seldatix.xp;

/**
 * Options for writing a component into a longer address string.
 */
public class FormatParams {
}
