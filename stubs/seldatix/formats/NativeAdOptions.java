// Stand-in for the Google Mobile Ads SDK's NativeAdOptions: carries nothing.
package seldatix.formats;

public class NativeAdOptions {

    private NativeAdOptions() {
    }

    /**
     * Has no setters, unlike the SDK's Builder.
     */
    public static class Builder {

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
