// Stand-in for the YouTube extractor library's YouTubeExtractor: reads the stream list of a watch page.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import seldatix.youtube.VideoMeta;
import seldatix.youtube.YtFile;

/**
 * Fetches the watch page in the background and reads the player response the page embeds
 * ("ytInitialPlayerResponse = {...}"): videoDetails gives the VideoMeta, the entries of
 * streamingData.formats and adaptiveFormats that carry a url give the streams, keyed by itag.
 * onExtractionComplete runs on the main thread with null (and null meta) when the page cannot be
 * read or holds no player response.
 */
public abstract class YouTubeExtractor extends AsyncTask<String, Void, SparseArray<YtFile>> {
    private static final Pattern PLAYER_RESPONSE = Pattern.compile("ytInitialPlayerResponse\\s*=\\s*\\{");

    private VideoMeta videoMeta;

    /**
     * This stub ignores the context, while the library's YouTubeExtractor keeps it to reach the
     * app's cache directory.
     */
    public YouTubeExtractor(Context context) {
    }

    public void extract(String youtubeLink) {
        execute(youtubeLink);
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    @Override
    protected SparseArray<YtFile> doInBackground(String... links) {
        try {
            return parsePage(readPage(links[0]));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(SparseArray<YtFile> ytFiles) {
        onExtractionComplete(ytFiles, videoMeta);
    }

    private SparseArray<YtFile> parsePage(String page) throws JSONException {
        Matcher matcher = PLAYER_RESPONSE.matcher(page);
        if (!matcher.find()) {
            return null;
        }
        // The tokener reads the one object and stops at its closing brace.
        JSONObject response = (JSONObject) new JSONTokener(page.substring(matcher.end() - 1)).nextValue();
        JSONObject details = response.getJSONObject("videoDetails");
        // The last thumbnail is the largest.
        JSONArray thumbs = details.getJSONObject("thumbnail").getJSONArray("thumbnails");
        videoMeta = new VideoMeta(details.optString("title"),
                thumbs.getJSONObject(thumbs.length() - 1).getString("url"),
                details.optLong("lengthSeconds"));

        SparseArray<YtFile> ytFiles = new SparseArray<>();
        JSONObject streamingData = response.optJSONObject("streamingData");
        if (streamingData == null) {
            return ytFiles;
        }
        for (String list : new String[]{"formats", "adaptiveFormats"}) {
            JSONArray formats = streamingData.optJSONArray(list);
            for (int i = 0; formats != null && i < formats.length(); i++) {
                JSONObject format = formats.getJSONObject(i);
                // Entries with a signatureCipher instead of a url cannot be played as they are.
                if (format.has("url")) {
                    // Only entries with a plain url are kept here. The library also deciphers
                    // entries that carry a signatureCipher, which this stub drops.
                    ytFiles.put(format.getInt("itag"), new YtFile(readFormat(format), format.getString("url")));
                }
            }
        }
        return ytFiles;
    }

    /**
     * mimeType "video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"" gives ext "mp4" and codec
     * "avc1.42001E". An entry with audioQuality carries sound: its audio bitrate is the entry's
     * bitrate in kbit/s, otherwise -1. An entry without height has no picture: -1.
     */
    static YtFile.Format readFormat(JSONObject format) throws JSONException {
        String mimeType = format.getString("mimeType");
        int end = mimeType.indexOf(';');
        String ext = mimeType.substring(mimeType.indexOf('/') + 1, end < 0 ? mimeType.length() : end).trim();
        int codecs = mimeType.indexOf("codecs=\"");
        String codec = codecs < 0 ? null : mimeType.substring(codecs + 8).split("[,\"]")[0].trim();
        int audioBitrate = format.has("audioQuality") ? format.optInt("bitrate") / 1000 : -1;
        return new YtFile.Format(ext, codec, format.optInt("height", -1), audioBitrate);
    }

    private static String readPage(String link) throws IOException {
        URL url = new URL(link);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // HttpURLConnection does not follow a redirect from http to https by itself.
        for (int hops = 0; connection.getResponseCode() / 100 == 3 && hops < 5; hops++) {
            url = new URL(url, connection.getHeaderField("Location"));
            connection = (HttpURLConnection) url.openConnection();
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
