// Stand-in for the Cast SDK's seed of media request ids.
package seldatix.remote;

public class RequestIds {
    public static int seed() {
        return (int) System.currentTimeMillis();
    }
}
