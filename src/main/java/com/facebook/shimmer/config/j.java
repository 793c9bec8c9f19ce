package com.facebook.shimmer.config;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

import seldatix.adconfig.AdConfig;
import seldatix.adconfig.AdData;
import seldatix.custom.CustomAd;
import seldatix.custom.CustomAdStore;

/**
 * Start-up loader behind MainInterface_v2.Initmain. It keeps the caller's LoadData in a_4, which
 * CustomiseSplashOpenActivity also notifies.
 */
public class j {
    public static j instance;
    public MainInterface_v2.LoadData a_4;

    public static j a(Context context) {
        if (instance == null) {
            instance = new j();
        }
        return instance;
    }

    /**
     * Loads the remote config from the URL in the "easycast.config.url" system property. With no
     * URL, or when the request or the parsing fails, k keeps its no-ads defaults and the caller
     * gets an empty JSONObject and onSuccess straight away.
     */
    public void b(Activity activity, MainInterface_v2.LoadData loadData) {
        a_4 = loadData;
        String url = System.getProperty("easycast.config.url", "");
        if (url.equals("")) {
            c();
            return;
        }
        a.K0(activity).M(activity, url, new a.i() {
            @Override
            public void a(String response) {
                JSONObject json;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {
                    c();
                    return;
                }
                JSONObject extra = json.optJSONObject("extra_data");
                a_4.onExtradata(extra != null ? extra : json);
                d(activity, json);
                a_4.onSuccess();
            }

            @Override
            public void b(String error) {
                c();
            }
        });
    }

    private void c() {
        a_4.onExtradata(new JSONObject());
        a_4.onSuccess();
    }

    /**
     * Copies each key that has the name of a k field into that field, and hands the "house_ads"
     * list (objects keyed by AdData's and CustomAd's field names) to AdConfig and CustomAdStore.
     */
    private void d(Activity activity, JSONObject json) {
        JSONArray houseAds = json.optJSONArray("house_ads");
        if (houseAds != null) {
            Gson gson = new Gson();
            String list = houseAds.toString();
            try {
                AdData[] adData = gson.fromJson(list, AdData[].class);
                CustomAd[] customAds = gson.fromJson(list, CustomAd[].class);
                AdConfig.getInstance(activity).ads = new ArrayList<>(Arrays.asList(adData));
                CustomAdStore.getInstance(activity).ads = new ArrayList<>(Arrays.asList(customAds));
            } catch (JsonParseException e) {
                // house ads keep their current lists
            }
        }
        k config = k.a(activity);
        config.R = json.optString("R", config.R);
        config.o = json.optString("o", config.o);
        config.s = json.optString("s", config.s);
        config.t = json.optString("t", config.t);
        config.p = json.optString("p", config.p);
        config.u = json.optString("u", config.u);
        config.y = json.optString("y", config.y);
        config.z = json.optString("z", config.z);
        config.v = json.optString("v", config.v);
        config.E = json.optString("E", config.E);
        config.F = json.optString("F", config.F);
        config.k = json.optString("k", config.k);
        config.a = json.optInt("a", config.a);
        config.e = json.optInt("e", config.e);
        config.B = json.optInt("B", config.B);
        config.f = json.optInt("f", config.f);
        config.A = json.optInt("A", config.A);
        config.s2 = json.optInt("s2", config.s2);
        config.C = json.optBoolean("C", config.C);
        config.D = json.optBoolean("D", config.D);
        config.X = e(json, "X", config.X);
        config.f0 = e(json, "f0", config.f0);
        config.b0 = e(json, "b0", config.b0);
        config.j0 = e(json, "j0", config.j0);
        config.T = e(json, "T", config.T);
        config.n0 = e(json, "n0", config.n0);
        config.o0 = e(json, "o0", config.o0);
        config.p0 = e(json, "p0", config.p0);
        config.q0 = e(json, "q0", config.q0);
    }

    private ArrayList<String> e(JSONObject json, String key, ArrayList<String> current) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return current;
        }
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
