/*
 * Holds one tracker event: an id, an event name and a property map, which Gson maps under "id",
 * "event" and "properties". The no-argument constructor leaves both strings empty and the map
 * empty and mutable.
 */
package seldatix.gateway;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import seldatix.annotation.NonNull;

public class TrackerEvent {

    @NonNull
    public String id = "";

    @SerializedName("event")
    @NonNull
    private String event = "";

    @SerializedName("properties")
    @NonNull
    private Map<String, Object> properties;

    public TrackerEvent() {
        this.properties = new HashMap<>();
    }

    public TrackerEvent(@NonNull String id, @NonNull String event, @NonNull Map<String, Object> properties) {
        this.id = id;
        this.event = event;
        this.properties = properties;
    }


    @NonNull
    public String getEvent() {
        return event;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public Map<String, Object> getProperties() {
        // Returns the stored map itself, so changes made by the caller alter this event.
        return properties;
    }

    @Override
    public String toString() {
        // The text form is labelled "JsonEvent", not TrackerEvent.
        return "JsonEvent{"
                + "id='" + id + '\''
                + ", event='" + event + '\''
                + ", properties=" + properties
                + '}';
    }
}
