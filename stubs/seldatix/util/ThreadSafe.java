// Stand-in for the thread-safe marker annotation.
package seldatix.util;

public @interface ThreadSafe {
}
