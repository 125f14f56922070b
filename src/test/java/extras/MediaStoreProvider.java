/*
 * Holds inserted images in memory and answers every query with all of them, in insertion order.
 * The uri, selection, arguments and sort order are ignored.
 */
package extras;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/** The device's MediaStore for the tests: the images inserted are the ones its queries find. */
public class MediaStoreProvider extends ContentProvider {

    private final List<ContentValues> images = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Copies the values and adds _ID, numbered from 1 in insertion order; the returned uri
        // ends in that same id.
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, images.size() + 1L);
        images.add(row);
        return ContentUris.withAppendedId(uri, images.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Each row yields the projected columns it was inserted with, and null for any column it
        // lacks.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : images) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is ever removed or changed; both calls report 0 rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
