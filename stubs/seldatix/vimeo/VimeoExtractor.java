// Stand-in for the Vimeo extractor library's VimeoExtractor: reads a video's player config.
package seldatix.vimeo;

import com.selvirel.easycast.appcontent.vimeoextractor.cast_VimeoVideo;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches the player config of a video on a worker thread and hands it to cast_VimeoVideo. The
 * config address is the system property "vimeo.config" (a format with one %s for the video id),
 * by default Vimeo's player config.
 */
public class VimeoExtractor {
    private static VimeoExtractor instance;

    public static VimeoExtractor getInstance() {
        if (instance == null) {
            instance = new VimeoExtractor();
        }
        return instance;
    }

    /**
     * password is not used: only public videos are read. A config without progressive files, or
     * one that cannot be fetched, is reported through onFailure.
     */
    public void fetchVideo(final String videoId, String password, final OnVimeoExtractionListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String address = String.format(System.getProperty("vimeo.config", "https://player.vimeo.com/video/%s/config"), videoId);
                    cast_VimeoVideo video = new cast_VimeoVideo(readPage(address));
                    if (video.getStreams().isEmpty()) {
                        throw new FileNotFoundException("no progressive files in " + address);
                    }
                    listener.onSuccess(video);
                } catch (IOException e) {
                    listener.onFailure(e);
                }
            }
        }).start();
    }

    private static String readPage(String address) throws IOException {
        try (InputStream in = new URL(address).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
