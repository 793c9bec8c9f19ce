package com.selvirel.easycast.appcontent.helpers;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date stored with a recently cast item. Recent sorts it as text, so the fields run from the
 * largest unit to the smallest, zero-padded.
 */
public class cast_MyDate {

    public static String getcurrentDate(Context context) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
