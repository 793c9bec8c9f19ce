// Stand-in for the old Cast API's request options: a parameter type only.
package seldatix.parcel2;

public final class RequestOptions {
}
