// Stand-in for the Google Mobile Ads SDK's show-time AdError: never raised, as no ad is shown.
package seldatix.ads;

public class AdShowError {
}
