/*
 * Holds one playable stream found on a browsed page: its title, thumbnail URL, stream URL, quality
 * label such as "360p", format and duration. All values are set once in the constructor and read
 * only through getters.
 */
package com.selvirel.easycast.appcontent.youtube_browser;

import androidx.annotation.Keep;

@Keep
public class cast_YoutubeDto {
    private String name, thumbnail, url, quality, format;
    private long duration;

    public cast_YoutubeDto(String name, String thumbnail, String url, String quality, String format, long duration) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.url = url;
        this.quality = quality;
        this.format = format;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public String getFormat() {
        return format;
    }

    public String getName() {
        return name;
    }

    public String getQuality() {
        return quality;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }
}
