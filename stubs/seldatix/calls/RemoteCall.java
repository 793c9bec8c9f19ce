// Stand-in for Play services' RemoteCall under the name the old device client's calls take: ef.m.
package seldatix.calls;

public interface RemoteCall extends seldatix.ef.m {
}
