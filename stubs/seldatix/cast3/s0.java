// Stand-in for the Cast SDK's old-API device client under its minified name: no members.
package seldatix.cast3;

public class s0 implements seldatix.df.a.b {
}
