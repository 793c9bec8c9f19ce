// Stand-in for the YouTube extractor library's VideoMeta: the video details of a watch page.
package seldatix.youtube;

public class VideoMeta {
    private final String title;
    private final String thumbUrl;
    private final long videoLength;

    public VideoMeta(String title, String thumbUrl, long videoLength) {
        this.title = title;
        this.thumbUrl = thumbUrl;
        this.videoLength = videoLength;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * In seconds.
     */
    public long getVideoLength() {
        return videoLength;
    }
}
