/*
 * Runs a small HTTP/1.1 file server inside an Android Service. onStartCommand opens one
 * ServerSocket bound to the Wi-Fi address and runs acceptLoop on its own thread. Each accepted
 * socket gets another thread that runs serve against the external storage root and then closes the
 * socket. onDestroy closes the server socket, which makes accept throw and ends the loop. Every
 * response carries Connection: close, so each connection handles exactly one request.
 */
package com.selvirel.easycast.appcontent.realcast;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;

/**
 * Serves the files of the device storage over HTTP on port 8080 of the Wi-Fi address, so the cast
 * device can fetch them: "http://ip:8080/Movies/a.mp4" is /storage/emulated/0/Movies/a.mp4. Single
 * byte ranges are answered with 206, as video players ask for them.
 */
public class media_WebService extends Service {
    /**
     * If binding this port fails, the IOException path stops the service.
     */
    public static final int PORT = 8080;

    /**
     * Non-null only while listening; it also marks that an accept thread has already been started
     * for this service instance.
     */
    public ServerSocket serverSocket;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * playVideo starts the service for every cast; the server is opened once. Without a Wi-Fi
     * address there is nothing to listen on and the service stops.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (serverSocket == null) {
            String ipAddress = cast_media_Util.getIPAddress(this);
            try {
                if (ipAddress.isEmpty() || ipAddress.equals("0.0.0.0")) {
                    throw new IOException("No Wi-Fi address");
                }
                // The backlog is 50. Binding to this one address keeps the server off every other
                // interface.
                serverSocket = new ServerSocket(PORT, 50, InetAddress.getByName(ipAddress));
            } catch (IOException e) {
                // START_NOT_STICKY means the system does not recreate the service on its own after
                // it is killed.
                stopSelf();
                return START_NOT_STICKY;
            }
            // The thread gets its own reference, so it keeps the socket it was started for after
            // onDestroy sets the field to null.
            final ServerSocket server = serverSocket;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    acceptLoop(server);
                }
            }).start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            serverSocket = null;
        }
    }

    /**
     * Ends when the socket is closed in onDestroy.
     */
    public static void acceptLoop(ServerSocket server) {
        while (true) {
            final Socket socket;
            try {
                // Blocks until a client connects; closing server in onDestroy makes this throw,
                // and the loop returns.
                socket = server.accept();
            } catch (IOException e) {
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each connection runs on its own thread, so a long file transfer does not
                        // hold up other requests such as a player's range probes.
                        serve(socket, Environment.getExternalStorageDirectory());
                    } catch (IOException ignored) {
                    } finally {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Answers one request: 200 with the whole file, 206 for a range such as "bytes=100-" or
     * "bytes=100-199", 416 for a range past the end, 404 for a missing file.
     */
    public static void serve(Socket socket, File root) throws IOException {
        // Only the request line and the headers are read; any request body is left unread.
        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
        String requestLine = reader.readLine();
        if (requestLine == null) {
            return;
        }
        String range = null;
        // The headers end at the first empty line or at end of stream. The name is compared in
        // lower case, so "Range:" and "RANGE:" both match, and a later Range header overwrites an
        // earlier one.
        for (String header; (header = reader.readLine()) != null && !header.isEmpty(); ) {
            if (header.toLowerCase().startsWith("range:")) {
                range = header.substring(6).trim();
            }
        }
        // parts[0] is the method and parts[1] the target. A request line with no space makes
        // parts[1] throw inside the try below, which ends in a 404.
        String[] parts = requestLine.split(" ");
        OutputStream out = socket.getOutputStream();
        File file;
        try {
            // URI.getPath decodes percent escapes and drops any query, so
            // "/Movies/My%20Film.mp4?x=1" maps to "Movies/My Film.mp4" under root; a malformed
            // target throws and becomes a 404.
            file = new File(root, new URI(parts[1]).getPath());
            // Canonical paths resolve ".." and symbolic links. A target that resolves outside
            // root, or to root itself, fails the prefix test and gets a 404.
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                file = null;
            }
        } catch (Exception e) {
            file = null;
        }
        // Directories are not listed; only regular files are sent.
        if (file == null || !file.isFile()) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("UTF-8"));
            out.flush();
            return;
        }
        long length = file.length();
        long start = 0;
        // For an empty file end is -1, so the 200 response has Content-Length 0 and the copy loop
        // never runs.
        long end = length - 1;
        String status = "200 OK";
        String contentRange = "";
        // Only a single range in bytes is honoured. A header with a comma or another unit is
        // ignored, and the whole file goes out with 200.
        if (range != null && range.startsWith("bytes=") && range.indexOf(',') < 0) {
            // The limit of -1 keeps a trailing empty string, so "bytes=100-" splits into ["100",
            // ""].
            String[] bounds = range.substring(6).split("-", -1);
            try {
                if (bounds[0].trim().isEmpty()) {
                    // Suffix form: "bytes=-500" on a 2000-byte file gives start 1500 and end 1999.
                    // A suffix longer than the file starts at 0.
                    start = Math.max(0, length - Long.parseLong(bounds[1].trim()));
                } else {
                    start = Long.parseLong(bounds[0].trim());
                    if (bounds.length > 1 && !bounds[1].trim().isEmpty()) {
                        // An end past the file is clamped: "bytes=100-9999" on 2000 bytes gives
                        // end 1999. With no end, end stays at the last byte.
                        end = Math.min(Long.parseLong(bounds[1].trim()), length - 1);
                    }
                }
            } catch (RuntimeException e) {
                // Unparseable numbers and a missing bound, as in "bytes=" or "bytes=-", land here;
                // setting start to length forces the 416 below.
                start = length;
            }
            // For example "bytes=3000-" on 2000 bytes, or "bytes=500-100", gets a 416 with the
            // total length in Content-Range.
            if (start >= length || start > end) {
                out.write(("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + length
                        + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
                out.flush();
                return;
            }
            status = "206 Partial Content";
            contentRange = "Content-Range: bytes " + start + "-" + end + "/" + length + "\r\n";
        }
        // The type comes from the file's extension alone; an unknown extension is sent as
        // application/octet-stream.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + (mimeType != null ? mimeType : "application/octet-stream")
                + "\r\nContent-Length: " + (end - start + 1) + "\r\n" + contentRange
                + "Accept-Ranges: bytes\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
        // HEAD gets the same headers and no body. Every other method is answered as if it were
        // GET.
        if (!parts[0].equals("HEAD")) {
            RandomAccessFile input = new RandomAccessFile(file, "r");
            try {
                input.seek(start);
                byte[] buffer = new byte[8192];
                // Copies end - start + 1 bytes in chunks of at most 8192. The int cast is bounded
                // by the buffer size, so a large remaining count does not overflow it.
                for (long left = end - start + 1; left > 0; ) {
                    int n = input.read(buffer, 0, (int) Math.min(buffer.length, left));
                    // Reaching end of stream early ends the copy with fewer bytes than announced.
                    if (n < 0) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    left -= n;
                }
            } finally {
                input.close();
            }
        }
        out.flush();
    }
}
