/*
 * Parses a Vimeo player JSON string into a duration, a title, a map of thumbnail URLs and a map of
 * stream URLs, all during construction. Parsing stops at the first missing or mistyped key, so the
 * getters may return defaults or partly filled maps, and they return the class's own maps.
 */
package com.selvirel.easycast.appcontent.vimeoextractor;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class cast_VimeoVideo {
    private long duration;
    private String title;

    /**
     * Keys are the "quality" labels of the progressive entries; values are their URLs.
     */
    private Map<String, String> streams = new HashMap<>();
    private Map<String, String> thumbs=new HashMap<>();

    public cast_VimeoVideo(@NotNull String json) {
        parseJson(json);
    }

    private void parseJson(String data) {
        try {
            JSONObject json = new JSONObject(data);
            JSONObject video = json.getJSONObject("video");
            duration=video.getLong("duration");
            title=video.getString("title");
            JSONObject owner=video.getJSONObject("owner");

            new cast_VimeoUser(owner);

            JSONObject thumbsO=video.getJSONObject("thumbs");
            Iterator<String> thumbKeys=thumbsO.keys();
            while (thumbKeys.hasNext()) {
                String thumbKey=thumbKeys.next();
                String thumbUrl=thumbsO.getString(thumbKey);
                thumbs.put(thumbKey, thumbUrl);
            }

            JSONObject req=json.getJSONObject("request");
            JSONObject files=req.getJSONObject("files");
            JSONArray progresive=files.getJSONArray("progressive");

            for (int i = 0; i < progresive.length(); i++) {
                JSONObject video3 = progresive.getJSONObject(i);
                String urlVideo = video3.getString("url");
                String qualityVideo = video3.getString("quality");
                // A repeated quality label overwrites the earlier entry, so two "720p" entries
                // leave only the last URL.
                streams.put(qualityVideo, urlVideo);
            }
        }
        catch (JSONException e) {
            // For example, if "request" is absent, the title and thumbs are already set but
            // streams stays empty.
            e.printStackTrace();
        }
    }

    public long getDuration() {
        return duration;
    }

    public Map<String, String> getStreams() {
        return streams;
    }

    public Map<String, String> getThumbs() {
        return thumbs;
    }

    public String getTitle() {
        return title;
    }
}
