/*
 * Plain data holder with six public string fields and a getter for each; fields stay null until
 * assigned, and the getters return them unchanged.
 */
package seldatix.custom;

/**
 * One house ad for the banner and exit layouts.
 */
public class CustomAd {
    public String appName;
    public String description;
    public String buttonText;
    public String logoUrl;
    public String bannerUrl;
    public String link;

    public String getAppName() {
        return appName;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getLink() {
        return link;
    }
}
