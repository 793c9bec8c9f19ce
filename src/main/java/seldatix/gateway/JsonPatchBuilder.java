package seldatix.gateway;

import seldatix.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects patch operations into one JSON array in the order they are added.
 */
public class JsonPatchBuilder {

    @NonNull
    public final JSONArray operations = new JSONArray();

    /**
     * Each call returns a new builder with an empty array.
     */
    public static JsonPatchBuilder create() {
        return new JsonPatchBuilder();
    }

    /**
     * Appends an "array-add" operation.
     *
     * @param path  json path to apply patch
     * @param key   dot-separated full key
     * @param value any item in json compatible format
     * @return Self
     */
    @NonNull
    public JsonPatchBuilder addArrayItem(@NonNull String path,
                                         @NonNull String key,
                                         @NonNull Object value)
            throws JSONException {
        JSONObject operation = new JSONObject();
        operation.put("path", path);
        operation.put("key", key);
        operation.put("action", "array-add");
        // JSONObject.put throws JSONException for NaN or infinite numbers.
        operation.put("value", value);
        operations.put(operation);
        return this;
    }

    @NonNull
    public String toJson() {
        // Gives compact output with no indentation. An empty builder gives [].
        return operations.toString();
    }

    /**
     * Adds "where-field" and "where-value" to the last operation.
     *
     * @param whereField field to match
     * @param whereValue value to match
     * @return self
     * @throws JSONException if there is no operation yet, or as {@link JSONObject#put(String, Object)}
     */
    @NonNull
    public JsonPatchBuilder whereEquals(@NonNull String whereField,
                                        @NonNull Object whereValue)
            throws JSONException {
        // Modifies the object already in the array in place, so it stays a single entry.
        // Example: setValue then whereEquals gives one entry.
        JSONObject operation = operations.getJSONObject(operations.length() - 1);
        operation.put("where-field", whereField);
        operation.put("where-value", whereValue);
        return this;
    }

    /**
     * Appends an "object-merge" operation.
     *
     * @param path   Json path to apply patch
     * @param key    Dot-separated full key (combined path)
     * @param subset Json to be merged
     * @return Self
     */
    @NonNull
    public JsonPatchBuilder mergeObject(@NonNull String path, @NonNull String key, @NonNull JSONObject subset) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("path", path);
        jsonObject.put("key", key);
        jsonObject.put("action", "object-merge");
        // subset is stored by reference, so changes made to it before toJson show in the output.
        jsonObject.put("value", subset);
        operations.put(jsonObject);
        return this;
    }

    /**
     * Appends a "remove" operation.
     *
     * @param path   Json path to apply patch
     * @param key    dot-separated full key
     * @return Self
     * @throws JSONException as {@link JSONObject#put(String, Object)}
     */
    @NonNull
    public JsonPatchBuilder removeKey(@NonNull String path, @NonNull String key)
            throws JSONException {
        // Unlike the other operations, this one has no value field.
        JSONObject operation = new JSONObject();
        operation.put("action", "remove");
        operation.put("path", path);
        operation.put("key", key);
        operations.put(operation);
        return this;
    }

    /**
     * Appends a "set" operation.
     *
     * @param path  json path to apply patch
     * @param key   dot-separated full key
     * @param value any value in json compatible format
     * @return self
     * @throws JSONException as {@link JSONObject#put(String, Object)}
     */
    @NonNull
    public JsonPatchBuilder setValue(@NonNull String path,
                                     @NonNull String key,
                                     @NonNull Object value)
            throws JSONException {
        JSONObject operation = new JSONObject();
        operation.put("path", path);
        operation.put("key", key);
        operation.put("action", "set");
        operation.put("value", value);
        operations.put(operation);
        return this;
    }
}
