// Stand-in for the old Cast API's session options: a parameter type only.
package seldatix.parcel2;

public final class SessionOptions {
}
