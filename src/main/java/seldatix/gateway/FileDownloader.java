/*
 * Fetches URLs with OkHttp, either as a response wrapped in a task or saved into a temporary file.
 * downloadToFile first evicts all pooled connections, then starts the download, then copies the
 * body into a new temp file, chaining each step through the task library's continuations. Both
 * paths share one client per instance, built with 10-second connect and read timeouts and with
 * retry on connection failure.
 */
package seldatix.gateway;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import seldatix.annotation.NonNull;
import seldatix.tasks.Completer;
import seldatix.tasks.Continuation;
import seldatix.util.AppContextHelper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads remote files.
 */
public class FileDownloader {

    public static final long TIMEOUT_SECONDS = 10;

    @NonNull
    public static final Logger LOG = Logger.forTag("FileDownloader");

    @NonNull
    public final OkHttpClient client;

    /**
     * Both timeouts use TIMEOUT_SECONDS, so changing it changes the connect and read limits
     * together.
     */
    public FileDownloader() {
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    @NonNull
    public Continuation<Response> download(@NonNull String url) {
        final Completer<Response> completer = new Completer<>();
        LOG.debug("Download from %s", url);
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call,
                                          @NonNull IOException e) {
                        completer.fail(e);
                    }

                    @Override
                    public void onResponse(@NonNull Call call,
                                           @NonNull Response response) {
                        // isSuccessful is true only for codes 200 to 299; for anything else, such
                        // as 404, the response is closed here and the task fails with
                        // TransportIoException, so this method never hands a non-success response
                        // to its caller.
                        if (response.isSuccessful()) {
                            completer.complete(response);
                        } else {
                            response.close();
                            completer.fail(new TransportIoException());
                        }
                    }
                });
        return completer.getTask();
    }

    @NonNull
    public Continuation<File> downloadToFile(@NonNull String url) {

        // Evicting the pool first makes the download open a new connection instead of reusing an
        // idle pooled one.
        return evictConnectionsAsync()
                .andThen(task -> startDownload(url, task))
                .map(task -> writeResponseToFile(task));
    }

    private Continuation startDownload(String url, Continuation<Void> task) throws Exception {
        return download(url);
    }

    /**
     * A failed download is rethrown so that the mapped task fails with the same error; otherwise
     * the body is streamed into a new file in the default temp directory, with prefix remote and
     * suffix file.
     */
    private File writeResponseToFile(Continuation<Response> task) throws Exception {
        if ( task.isFaulted() ){
            throw task.getError();
        }
        Response response = AppContextHelper.unwrap(task.getResult());
        InputStream in = response.body()
                .byteStream();
        File file = File.createTempFile("remote", "file");
        return copyStreamToFile(file, in);

    }

    @NonNull
    public final Continuation<Void> evictConnectionsAsync() {
        return Continuation.call(this::evictConnections);
    }

    private Void evictConnections() throws Exception {
        client.connectionPool().evictAll();
        return null;
    }

    @NonNull
    public final File copyStreamToFile(@NonNull File file,
                                  @NonNull InputStream byteStream) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        final byte[] buf = new byte[10 * 1024];
        int rc;
        // The loop ends when read returns -1 at the end of the stream; data is copied in chunks of
        // up to 10 KB.
        while ((rc = byteStream.read(buf)) > 0) {
            final String str = new String(buf, 0, rc, Charset.defaultCharset());
            out.write(buf, 0, rc);
        }
        out.close();
        return file;
    }
}
