// Stand-in for the Google Mobile Ads SDK's AdRequest: carries nothing.
package seldatix.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
