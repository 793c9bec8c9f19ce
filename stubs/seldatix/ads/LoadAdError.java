// Stand-in for the Google Mobile Ads SDK's LoadAdError: carries the "no ad" message.
package seldatix.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
