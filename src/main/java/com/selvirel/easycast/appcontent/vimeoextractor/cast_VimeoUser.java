package com.selvirel.easycast.appcontent.vimeoextractor;

import androidx.annotation.Keep;

import org.json.JSONObject;

@Keep
public class cast_VimeoUser {

    // Reads the owner's fields; the values are not stored.
    public cast_VimeoUser(JSONObject owner) {
        // optString and optLong return defaults for missing keys, so absent owner fields never
        // throw.
        owner.optString("account_type");
        owner.optString("name");
        owner.optString("img");
        owner.optString("img_2x");

        owner.optString("url");
        owner.optLong(("id"));
    }
}
