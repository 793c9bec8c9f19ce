// Stand-in for the VPN SDK's per-API-level SDK object (j1), made by k1 or l1.
package unified.vpn.sdk;

public interface j1 {
}
