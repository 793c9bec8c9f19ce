/*
 * Wraps one mutable JSONObject transport config. put and getValue walk paths separated by
 * backslashes, applyPatches walks paths separated by dots, and the Parcelable support carries the
 * whole config as its JSON text. Enrichers call put on the same instance while the config is
 * built, and nothing here synchronizes access.
 */
package seldatix.gateway;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * One transport config as JSON. Keys name a path of nested objects separated by backslashes, e.g.
 * "modules\\viper\\dns-proxy"; writing a key creates the objects on its path.
 */
public class ProtocolRequest implements Parcelable {

    @NonNull
    public final JSONObject json;

    public ProtocolRequest(@NonNull String json) throws JSONException {
        // Throws JSONException unless the text is a JSON object; an empty object makes isAvailable
        // return false.
        this.json = new JSONObject(json);
    }

    /** Sets the value at the path. */
    public void put(@NonNull String key, @Nullable Object value) throws JSONException {
        // The regex of four backslashes matches one literal backslash, so the key a\b\c splits
        // into a, b and c; a key without backslashes sets a top-level value.
        String[] parts = key.split("\\\\");
        JSONObject target = json;
        // Walks every part except the last and creates objects that are missing. A non-object
        // value at a middle part is replaced by a new empty object, because optJSONObject returns
        // null for it.
        for (int i = 0; i < parts.length - 1; i++) {
            JSONObject next = target.optJSONObject(parts[i]);
            if (next == null) {
                next = new JSONObject();
                target.put(parts[i], next);
            }
            target = next;
        }
        // The last part is the leaf key; in org.json, putting a null value removes that key.
        target.put(parts[parts.length - 1], value);
    }

    /**
     * Same as put, with the same path rules.
     */
    public void putValue(@NonNull String key, @Nullable Object value) throws JSONException {
        put(key, value);
    }

    public void putObject(@NonNull String key, @NonNull JSONObject value) throws JSONException {
        put(key, value);
    }

    /**
     * Same as put, typed for an array value.
     */
    public void write(@NonNull String key, @NonNull JSONArray value) throws JSONException {
        put(key, value);
    }

    /** The value at the path, or null. */
    @Nullable
    public Object getValue(@NonNull String key) {
        // Descends one part per step. If any step lands on a missing key or a non-object value,
        // the next step returns null; for a\b where a holds a string, the result is null.
        Object value = json;
        for (String part : key.split("\\\\")) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).opt(part);
        }
        return value;
    }

    /**
     * Applies operations as JsonPatchBuilder writes them. "path" (dot-separated, "" for the root)
     * names an object, or an array whose objects are each patched; "where-field"/"where-value" keep
     * only the objects with that value. "key" (dot-separated) is then set, removed, appended to
     * ("array-add") or merged into ("object-merge").
     */
    public void applyPatches(@NonNull JSONArray patches) throws JSONException {
        // Patches run in order, so each one sees the changes made by earlier ones. An entry that
        // is not an object makes getJSONObject throw, and the remaining patches are not applied.
        for (int i = 0; i < patches.length(); i++) {
            JSONObject patch = patches.getJSONObject(i);
            // optString gives an empty path when "path" is absent, which selects the root; a path
            // that ends on a primitive or on nothing makes this patch do nothing.
            Object target = find(json, patch.optString("path"));
            if (target instanceof JSONArray) {
                JSONArray array = (JSONArray) target;
                // optJSONObject returns null for array elements that are not objects, and
                // applyPatch skips them.
                for (int j = 0; j < array.length(); j++) {
                    applyPatch(array.optJSONObject(j), patch);
                }
            } else if (target instanceof JSONObject) {
                applyPatch((JSONObject) target, patch);
            }
        }
    }

    private static void applyPatch(@Nullable JSONObject target, @NonNull JSONObject patch) throws JSONException {
        // The filter compares with equals, so the types must match: a where-value of 1 does not
        // match a stored "1". A where-field given without a where-value makes get throw
        // JSONException.
        if (target == null || (patch.has("where-field")
                && !patch.get("where-value").equals(target.opt(patch.getString("where-field"))))) {
            return;
        }
        String key = patch.getString("key");
        // Only the last dot splits the key. For a.b.c, the parent a.b is looked up from the target
        // and c is the leaf. A parent that is missing or not an object skips the patch, and
        // nothing is created.
        int dot = key.lastIndexOf('.');
        if (dot >= 0) {
            Object parent = find(target, key.substring(0, dot));
            if (!(parent instanceof JSONObject)) {
                return;
            }
            target = (JSONObject) parent;
            key = key.substring(dot + 1);
        }
        // Any other action string changes nothing. set and array-add read "value", and get throws
        // if it is absent.
        String action = patch.getString("action");
        if ("set".equals(action)) {
            target.put(key, patch.get("value"));
        } else if ("remove".equals(action)) {
            target.remove(key);
        } else if ("array-add".equals(action)) {
            // A missing or non-array value at the key is replaced by a new array that holds only
            // the added value.
            JSONArray array = target.optJSONArray(key);
            if (array == null) {
                array = new JSONArray();
                target.put(key, array);
            }
            array.put(patch.get("value"));
        } else if ("object-merge".equals(action)) {
            // A missing or non-object value at the key is replaced by an empty object before the
            // merge.
            JSONObject object = target.optJSONObject(key);
            if (object == null) {
                object = new JSONObject();
                target.put(key, object);
            }
            JSONObject subset = patch.getJSONObject("value");
            // The merge is shallow: each top-level key of value overwrites the same key in the
            // target, and nested objects are replaced, not merged.
            for (java.util.Iterator<String> it = subset.keys(); it.hasNext(); ) {
                String name = it.next();
                object.put(name, subset.get(name));
            }
        }
    }

    @Nullable
    private static Object find(@NonNull JSONObject root, @NonNull String path) {
        Object value = root;
        // Without this check, splitting "" would give one empty part, and the lookup would go to a
        // child key instead of returning the root.
        if (path.isEmpty()) {
            return value;
        }
        // Every dot splits the path, so a key whose name contains a dot cannot be reached from
        // here.
        for (String part : path.split("\\.")) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).opt(part);
        }
        return value;
    }

    /** A config with no keys is not available. */
    public boolean isAvailable() {
        return json.length() > 0;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the compact JSON, the same text that writeToParcel sends.
        return json.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Only the JSON text crosses the parcel; createFromParcel parses it back into a new
        // ProtocolRequest.
        dest.writeString(json.toString());
    }

    public static final Creator<ProtocolRequest> CREATOR = new Creator<ProtocolRequest>() {
        @Override
        public ProtocolRequest createFromParcel(@NonNull Parcel in) {
            try {
                return new ProtocolRequest(in.readString());
            } catch (JSONException e) {
                // The text was written from a valid JSONObject, so a parse failure is rethrown
                // unchecked rather than declared.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public ProtocolRequest[] newArray(int size) {
            return new ProtocolRequest[size];
        }
    };
}
