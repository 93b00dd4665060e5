/*
 * Answers the MediaStore authority in Robolectric tests. register attaches an instance, and insert
 * stores a copy of the values under the next id. openFile opens a cache file named by that id, and
 * query filters the stored rows by relative path. Tests read rows and fileOf directly to check
 * what the code under test wrote.
 */
package com.evvirio.background.video.recorder.testing;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for the device's MediaStore, which Robolectric lacks: the "media" authority keeps its
 * rows in memory and each row's bytes in a file.
 */
public class FakeMediaStore extends ContentProvider {

    public final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    /**
     * Ids only grow, so the id of a deleted row is never handed out again.
     */
    private long nextId = 1;

    public static FakeMediaStore register() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // Creating the provider with this ProviderInfo registers it under the MediaStore
        // authority, so the app's ContentResolver calls for MediaStore uris reach it.
        return Robolectric.buildContentProvider(FakeMediaStore.class).create(info).get();
    }

    public File fileOf(long id) {
        // Depends only on the id, so openFile and the tests meet at the same file; for example, id
        // 3 gives media-3.
        return new File(getContext().getCacheDir(), "media-" + id);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        rows.put(id, new ContentValues(values));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only the uri's last segment is read, as the id. No row is looked up, so any numeric id
        // opens a file.
        File file = fileOf(ContentUris.parseId(uri));
        try {
            // Creating the file first lets read modes open an id that was never written; an
            // existing file is kept as it is.
            file.createNewFile();
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** Rows whose relative path holds the LIKE argument's text, with the asked columns. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Only the first argument counts, with its % wildcards stripped, and the selection text is
        // ignored. With no args the part is empty, so every row with a relative path matches.
        String part = args == null ? "" : args[0].replace("%", "");
        for (Map.Entry<Long, ContentValues> row : rows.entrySet()) {
            String path = row.getValue().getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            if (path == null || !path.contains(part)) {
                continue;
            }
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // _ID is not among the stored values, so it comes from the map key; any other
                // column that was not stored gives null.
                values[i] = MediaStore.MediaColumns._ID.equals(projection[i]) ? row.getKey() : row.getValue().get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** The system's delete confirmation: a screen that the app starts for its answer. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // The method and arg are ignored, so every call gets this PendingIntent under the key
        // result.
        Intent confirm = new Intent("android.provider.action.DELETE_REQUEST").putExtras(extras);
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return "video/mp4";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Removes the row only, not its file, and answers 1 if the id existed, else 0.
        return rows.remove(ContentUris.parseId(uri)) != null ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
