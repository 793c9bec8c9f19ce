// Stand-in for the Cast SDK's internal utilities: custom-data JSON, language tags, equality.
package seldatix.castinternal;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class CastUtils {
    /**
     * Null or text that is not a JSON object gives null.
     */
    public static JSONObject parseJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
