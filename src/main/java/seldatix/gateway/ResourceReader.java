/*
 * Reads text from raw Android resources or from files and returns it as a String.
 * readResourceString calls the static readRawResource with the stored context's resources;
 * readRawResourceByName first resolves an id from a name; readFile decodes a file as UTF-8.
 * readFile and readRawResourceByName return an empty string instead of throwing when reading
 * fails.
 */
package seldatix.gateway;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import seldatix.annotation.NonNull;
import seldatix.annotation.RawRes;
import seldatix.io.ByteUtils;
import seldatix.io.IoUtils;

/**
 * Helper to read resources.
 */
public class ResourceReader {

    @NonNull
    public final Context context;

    public ResourceReader(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public static String readRawResource(@NonNull Resources resources, int resId) throws IOException {
        // Android never assigns resource id 0, so 0 is treated as no resource and yields an empty
        // string.
        if (resId == 0) {
            // No resource to read
            return "";
        }
        InputStream inputStream = resources.openRawResource(resId);
        BufferedReader in =
            new BufferedReader(new InputStreamReader(inputStream));
        String line;
        StringBuilder buffer = new StringBuilder();
        // readLine strips line terminators and none are added back, so lines are joined directly:
        // a resource holding a, newline, b gives ab. Bytes are decoded with the platform default
        // charset.
        while ((line = in.readLine()) != null) {
            buffer.append(line);
        }
        try {
            inputStream.close();
        } catch (Exception e) {
            // Ignore exception on close
        }

        return buffer.toString();
    }

    @NonNull
    public String readFile(@NonNull File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            final byte[] bytes = ByteUtils.readBytes(fis);
            final String str = new String(bytes, Charset.forName("UTF-8"));
            fis.close();
            return str;
        } catch (IOException e) {
            return "";
        }
    }

    @NonNull
    public String readRawResourceByName(@NonNull String resName) {
        try {
            Resources resources = context.getResources();
            // If 0 comes back here, openRawResource throws NotFoundException, which the catch
            // turns into an empty string.
            int resourceId = VpnConfigProvider2.resolveConfigInt(context, resName, 0);
            return IoUtils.readString(resources.openRawResource(resourceId));
        } catch (Throwable ignored) {
            return "";
        }
    }

    @NonNull
    public String readResourceString(@RawRes int resId) throws IOException {
        return readRawResource(context.getResources(), resId);
    }

}
