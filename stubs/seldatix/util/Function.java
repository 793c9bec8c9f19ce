// Stand-in for Play services' one-argument function type: apply.
package seldatix.util;

public interface Function {
    Object apply(Object input);
}
