/*
 * Content provider that starts the SDK when Android creates it during app start-up and keeps the
 * SdkInstance in a static field. Its data methods serve nothing, and the only call it handles is
 * "init", which answers that setup is complete.
 */
package seldatix.gateway;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;
import seldatix.util.AppContextHelper;

import unified.vpn.sdk.SdkBootstrap;
import unified.vpn.sdk.SdkInstance;

public abstract class UnifiedInitProvider extends ContentProvider {

    public static final @NonNull Logger LOG = Logger.forTag("UnifiedSDKInitProvider");

    /**
     * Set in onCreate and shared across the process; it is null until the provider has been
     * created.
     */
    @SuppressLint("StaticFieldLeak")
    public static @Nullable SdkInstance sdk;

    @Override
    public boolean onCreate() {
        LOG.debug("onCreate");
        // The resolved context is used for both bootstrap preparation and the SdkInstance, with
        // preparation done first.
        Context context = AppContextHelper.resolve(getContext());
        SdkBootstrap.prepare(context);
        sdk = new SdkInstance(context);

        return true;
    }

    @Override
    public @Nullable Cursor query(
            final @NonNull Uri uri,
            final @Nullable String[] projection,
            final @Nullable String selection,
            final @Nullable String[] selectionArgs,
            final @Nullable String sortOrder) {
        // query, getType, insert, delete and update all answer null or zero, so no data can be
        // read or changed through this provider.
        return null;
    }

    @Override
    public @Nullable String getType(final @NonNull Uri uri) {
        return null;
    }

    @Override
    public @Nullable Uri insert(final @NonNull Uri uri, final @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(final @NonNull Uri uri, final @Nullable String selection, final @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(
            final @NonNull Uri uri,
            final @Nullable ContentValues values,
            final @Nullable String selection,
            final @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public @Nullable Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // Android runs onCreate before any call reaches the provider, so replying with done=true
        // tells the caller that the SDK setup has already finished.
        if ("init".equals(method)) {
            // Simply return true to indicate that init is done
            Bundle response = new Bundle();
            response.putBoolean("done", true);
            return response;
        } else {
            // If we're not asked for init forward this to super method
            return super.call(method, arg, extras);
        }
    }

    @Override
    public @Nullable Bundle call(@NonNull String authority, @NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // The base four-argument call forwards to the three-argument one, so an "init" sent this
        // way is handled the same.
        return super.call(authority, method, arg, extras);
    }
}
