// Stand-in for Play services' ClientSettings under its minified name: no members.
package seldatix.if_;

public class g {
}
