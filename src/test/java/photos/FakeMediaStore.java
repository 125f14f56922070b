/*
 * Keeps image rows in memory, each backed by a real file. Insert registers write and read stream
 * suppliers with Robolectric's shadow content resolver for the returned uri, so opening streams on
 * it reaches that file. onCreate, insert, query and delete are synchronized on the provider
 * because they share rows and nextId.
 */
package photos;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's MediaStore as far as the app uses it, for Robolectric (which has none): inserted
 * images get a file under the app's files folder; queries filter on RELATIVE_PATH LIKE "prefix%",
 * newest first; delete removes the row and its file.
 */
public final class FakeMediaStore extends ContentProvider {

    private static final class Row {
        /**
         * Ids come from nextId and are not reused after a delete.
         */
        long id;
        String path;
        /**
         * Kept as given; it names the folder under files and is the text that query prefixes are
         * matched against.
         */
        String relativePath;
    }

    private final List<Row> rows = new ArrayList<>();
    private long nextId = 1;

    @Override
    public synchronized boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Row row = new Row();
        row.id = nextId++;
        row.relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        // For example, relative path Pictures/Prank/, id 3 and display name a.png give
        // files/Pictures/Prank/3-a.png; the id prefix keeps equal display names apart.
        File dir = new File(getContext().getFilesDir(), row.relativePath);
        dir.mkdirs();
        row.path = new File(dir, row.id + "-" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getAbsolutePath();
        // Added at the front, so queries list the newest first.
        rows.add(0, row);
        // Always an external-volume images uri, whatever uri the insert came in on.
        Uri item = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), row.id);
        // The file's streams (Robolectric's file descriptors need JDK module access).
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> stream(row, true));
        shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(item, () -> stream(row, false));
        return item;
    }

    @SuppressWarnings("unchecked")
    private static <T> T stream(Row row, boolean write) {
        try {
            // Writing creates or truncates the file. An IOException, such as reading before
            // anything was written, yields null.
            return (T) (write ? new FileOutputStream(row.path) : new FileInputStream(row.path));
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Row row : rows) {
            // A numeric last segment selects the single row with that id. Otherwise, with
            // arguments, only the prefix of args[0] without % counts: Pictures/Prank% matches rows
            // under Pictures/Prank. The selection text itself is ignored, and null arguments match
            // every row.
            boolean byId = uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
            if (byId ? row.id != ContentUris.parseId(uri)
                    : args != null && !row.relativePath.startsWith(args[0].replace("%", ""))) {
                continue;
            }
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case MediaStore.MediaColumns._ID: values[i] = row.id; break;
                    case MediaStore.MediaColumns.DATA: values[i] = row.path; break;
                    // The bucket id is the relative path's hash; the bucket name is its last
                    // folder, Prank for Pictures/Prank/.
                    case MediaStore.MediaColumns.BUCKET_ID: values[i] = row.relativePath.hashCode(); break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: values[i] = new File(row.relativePath).getName(); break;
                    default: values[i] = null;
                }
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        // An unknown id changes nothing and reports 0.
        Row row = find(ContentUris.parseId(uri));
        if (row == null) {
            return 0;
        }
        rows.remove(row);
        new File(row.path).delete();
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri reports image/png.
        return "image/png";
    }

    private Row find(long id) {
        for (Row row : rows) {
            if (row.id == id) {
                return row;
            }
        }
        return null;
    }
}
