/*
 * Turns TrackerEvent objects into single-line JSON with Gson and packs them into newline-separated
 * batches. serializeBatch stamps each event with a running seq_no, serializes it and records its
 * id in the caller's list. It returns the text together with the next sequence number, so the
 * caller can continue numbering from there.
 */
package seldatix.gateway;

import com.google.gson.Gson;

import java.util.List;

import seldatix.annotation.NonNull;

public class LogSerializer {

    public static final int MAX_RECORDS = 100;
    public static final int MAX_BYTES = 3 * 1024 * 1024;

    public final @NonNull
    Gson gson;

    public LogSerializer(@NonNull Gson gson) {
        this.gson = gson;
    }

    @NonNull
    public String serialize(@NonNull TrackerEvent logEvent) {
        // Removes escaped tab, carriage-return and newline sequences, doubly escaped forms first
        // so no stray backslash is left behind, then any raw control characters, so each event
        // stays on one line.
        return gson.toJson(logEvent)
                .replace("\\\\t", "")
                .replace("\\\\r", "")
                .replace("\\\\n", "")
                .replace("\\t", "")
                .replace("\\r", "")
                .replace("\\n", "")
                .replaceAll("[\r\n\t]", "");
    }

    @NonNull
    public SerializeResult serializeBatch(int startSeq, @NonNull List<TrackerEvent> events, @NonNull List<String> ids) {
        StringBuilder content = new StringBuilder(MAX_BYTES);

        int seq = startSeq;
        int count = 0;
        for (TrackerEvent event : events) {
            // The limits are checked before each event is added, against the count and text length
            // reached so far.
            if (count > MAX_RECORDS || content.length() > MAX_BYTES) {
                break;
            }
            // This changes the event's own property map, so the stamped seq_no stays on the
            // caller's object.
            event.getProperties().put("seq_no", seq);
            content.append(serialize(event));
            content.append("\n");
            count++;
            seq++;
            // ids gets the id of each event included, in batch order, so the caller knows which
            // events the text covers.
            ids.add(event.getId());
        }

        // seq is one past the last number assigned; for example, startSeq 10 with three events
        // included yields 13.
        return new SerializeResult(content.toString(), seq);
    }

    public static final class SerializeResult {
        public final @NonNull
        String data;
        public final int seq;

        public SerializeResult(@NonNull String data, int seq) {
            this.data = data;
            this.seq = seq;
        }

        @NonNull
        public String getData() {
            return data;
        }

        public int getSeq() {
            return seq;
        }

        @Override
        public String toString() {
            return "SerializeResult{" +
                    "data='" + data + '\'' +
                    ", seq=" + seq +
                    '}';
        }
    }
}
