// Stand-in for the Google Mobile Ads SDK's MobileAds: the configuration is not used.
package seldatix.ads;

public class MobileAds {

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
