/*
 * Turns a list of h3 rules into a JSON array of rule objects. Rules whose e() is true are grouped
 * by their c() type via groupByType. buildFileRules merges each group into one object;
 * buildFqdnRules expands each group into one object per FQDN. Every rule with e() false becomes
 * its own object, carrying c() as its type plus its d() parameters. Both builders end the array
 * with a default object of the given type.
 */
package seldatix.gateway;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import seldatix.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RuleJsonBuilder {

    @NonNull
    public static final String TYPE_KEY = "type";

    @NonNull
    public static final String FILE_KEY = "file";

    @NonNull
    public static JSONArray buildFileRules(
            @NonNull Context context,
            @NonNull File configDir,
            @NonNull String defaultType,
            @NonNull List<unified.vpn.sdk.h3> rules
    ) throws JSONException, IOException {
        JSONArray rulesArray = new JSONArray();

        // Grouping lets every mergeable rule of one type share output. The HashMap's iteration
        // order leaves the order of these merged entries unspecified.
        Map<String, List<unified.vpn.sdk.h3>> rulesByType = groupByType(rules);

        // Process normal FILE rules and try to merge rule by type
        for (String ruleType : rulesByType.keySet()) {
            List<unified.vpn.sdk.h3> ruleVarList = rulesByType.get(ruleType);

            if (ruleVarList == null) {
                continue;
            }

            List<File> file_list = new LinkedList<>();
            Map<String, Object> params = new HashMap<>();

            // Files come from b(context, configDir), skipping nulls. Parameters are merged with
            // putAll, so a later rule overwrites an earlier rule's value for the same key.
            for (unified.vpn.sdk.h3 rule : ruleVarList) {
                File file = rule.b(context, configDir);
                if (file != null) {
                    file_list.add(file);
                }
                params.putAll(rule.d());
            }

            // All of the type's files go to FileConcatenator together, even when the list is
            // empty, and its single File becomes the entry's file value.
            File file_send = FileConcatenator.concatenate("dns", file_list);

            final JSONObject json = new JSONObject();
            json.put(TYPE_KEY, ruleType);
            json.put(FILE_KEY, file_send);

            // Parameters are put after type and file, so a parameter named "type" or "file"
            // replaces those values.
            for (String key : params.keySet()) {
                json.put(key, params.get(key));
            }

            rulesArray.put(json);
        }

        // Process normal non-FILE rules
        for (unified.vpn.sdk.h3 rule : rules) {
            if (rule.e()) {
                continue;
            }
            JSONObject normal_json = new JSONObject();
            normal_json.put(TYPE_KEY, rule.c());
            final Map<String, Object> params = rule.d();
            for (String key : params.keySet()) {
                normal_json.put(key, params.get(key));
            }
            rulesArray.put(normal_json);
        }

        // The default entry is always appended last, even when rules is empty, so the array holds
        // at least one object.
        JSONObject defaultObject = new JSONObject();
        defaultObject.put("default", 1);
        defaultObject.put(TYPE_KEY, defaultType);
        rulesArray.put(defaultObject);

        return rulesArray;
    }

    @NonNull
    public static JSONArray buildFqdnRules(
            @NonNull Context context,
            @NonNull String defaultType,
            @NonNull List<unified.vpn.sdk.h3> rules
    ) throws JSONException {
        JSONArray rulesArray = new JSONArray();

        Map<String, List<unified.vpn.sdk.h3>> rulesByType = groupByType(rules);

        // Process normal FQDN rules and try to merge rule by type
        for (String ruleType : rulesByType.keySet()) {
            List<unified.vpn.sdk.h3> ruleVarList = rulesByType.get(ruleType);

            if (ruleVarList == null) {
                continue;
            }

            List<String> fqdnList = new ArrayList<>();
            Map<String, Object> params = new HashMap<>();
            // append params and fqdn to rule by type
            for (unified.vpn.sdk.h3 rule : ruleVarList) {
                // Each rule adds its non-null a(context) names. For example, two rules of type X
                // returning [a] and [b, c] produce three X entries that share the merged
                // parameters.
                List<String> array = rule.a(context);
                if (array != null) {
                    fqdnList.addAll(array);
                }

                params.putAll(rule.d());
            }
            appendFqdnEntries(rulesArray, ruleType, fqdnList, params);
        }

        // Process normal non-FQDN rules
        for (unified.vpn.sdk.h3 rule : rules) {
            if (rule.e()) {
                continue;
            }
            JSONObject normal_json = new JSONObject();
            normal_json.put(TYPE_KEY, rule.c());
            final Map<String, Object> params = rule.d();
            for (String key : params.keySet()) {
                normal_json.put(key, params.get(key));
            }
            rulesArray.put(normal_json);
        }

        JSONObject defaultObject = new JSONObject();
        defaultObject.put("default", 1);
        defaultObject.put(TYPE_KEY, defaultType);
        rulesArray.put(defaultObject);

        return rulesArray;
    }

    /**
     * A rule with e() true creates its type's list in the map. A rule with e() false whose type is
     * not yet present goes into a throwaway list that is dropped. Once a type has a list, each
     * later rule of that type is appended to it.
     */
    @NonNull
    public static Map<String, List<unified.vpn.sdk.h3>> groupByType(
            @NonNull List<unified.vpn.sdk.h3> unsortedRules
    ) {
        Map<String, List<unified.vpn.sdk.h3>> rulesByType = new HashMap<>();
        List<unified.vpn.sdk.h3> ruleVarList;
        for (unified.vpn.sdk.h3 rule : unsortedRules) {
            ruleVarList = rulesByType.get(rule.c());
            if (ruleVarList == null) {
                ruleVarList = new LinkedList<>();
                // only mergeable rules get a list in the map
                if (rule.e()) {
                    rulesByType.put(rule.c(), ruleVarList);
                }
            }
            ruleVarList.add(rule);
        }
        return rulesByType;
    }

    /**
     * Writes one object per name in fqdnList, each with the same type and parameters; an empty
     * list writes nothing. Parameters go in last, so a "type" or "FQDN" key among them overrides
     * that field.
     */
    public static void appendFqdnEntries(
            @NonNull JSONArray array,
            @NonNull String ruleType,
            @NonNull List<String> fqdnList,
            @NonNull Map<String, Object> params
    ) throws JSONException {
        for (String fqdnName: fqdnList) {
            final JSONObject json = new JSONObject();
            json.put(TYPE_KEY, ruleType);
            json.put("FQDN", fqdnName);
            for (String key: params.keySet()) {
                json.put(key, params.get(key));
            }
            array.put(json);
        }
    }
}
