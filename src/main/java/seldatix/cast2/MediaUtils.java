/*
 * Declares no members; ImageLoaderStub accepts an instance in its constructor without storing it.
 */
package seldatix.cast2;

public final class MediaUtils {}
