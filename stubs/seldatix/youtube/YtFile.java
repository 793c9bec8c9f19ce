// Stand-in for the YouTube extractor library's YtFile: one stream read from a watch page.
package seldatix.youtube;

/**
 * A stream's address and its format, as the watch page lists them.
 */
public class YtFile {
    private final Format format;
    private final String url;

    public YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Format getFormat() {
        return format;
    }

    /**
     * ext and codec come from the entry's mimeType ("video/mp4; codecs=\"avc1.42001E, mp4a.40.2\""
     * gives "mp4" and "avc1.42001E"). height is -1 for a stream without picture, audioBitrate -1
     * for one without sound.
     */
    public static class Format {
        private final String ext;
        private final String codec;
        private final int height;
        private final int audioBitrate;

        public Format(String ext, String codec, int height, int audioBitrate) {
            this.ext = ext;
            this.codec = codec;
            this.height = height;
            this.audioBitrate = audioBitrate;
        }

        public String getExt() {
            return ext;
        }

        public String getCodec() {
            return codec;
        }

        public int getHeight() {
            return height;
        }

        public int getAudioBitrate() {
            return audioBitrate;
        }
    }
}
