/*
 * Plain holder for one house ad's texts and URLs. Its fields are public and it has no setters, so
 * the fields are filled by direct assignment and read through the getters.
 */
package seldatix.adconfig;

/**
 * One house ad. The rating is a decimal number in text form.
 */
public class AdData {
    public String title;
    public String description;
    public String downloadCount;
    public String rating;
    public String callToAction;
    public String iconUrl;
    public String mediaUrl;
    public String clickUrl;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadCount() {
        return downloadCount;
    }

    public String getRating() {
        return rating;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
