// Stand-in for the Cast SDK's device client under its minified name: the bundle callbacks take it
// and keep nothing of it.
package seldatix.cast3;

public class j0 {
}
