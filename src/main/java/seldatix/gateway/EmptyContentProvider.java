/*
 * Base ContentProvider whose data operations all do nothing. getType, insert and query return
 * null, while delete and update report zero affected rows, so a subclass only has to supply what
 * it actually needs.
 */
package seldatix.gateway;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import seldatix.annotation.NonNull;
import seldatix.annotation.Nullable;

/**
 * onCreate stays abstract as declared in ContentProvider, so each concrete subclass must still
 * implement it.
 */
public abstract class EmptyContentProvider extends ContentProvider {
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return  null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }
}
