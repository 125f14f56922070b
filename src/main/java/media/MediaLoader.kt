/*
 * Queries a MediaStore collection with the caller's filter and returns each row as a PhotoItem,
 * with its content URI built from the row id; it returns an empty list when the query yields no
 * cursor.
 */
package media

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.content.Context

/** Reads pictures from the MediaStore, newest first. */
class MediaLoader(private val app: Context) {

    fun queryMedia(uri: Uri, selection: String?, selectionArgs: Array<String>?): List<PhotoItem> {
        val items = ArrayList<PhotoItem>()
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
        )
        // The use block closes the cursor even when reading throws.
        app.contentResolver.query(
            uri, projection, selection, selectionArgs, MediaStore.MediaColumns.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // The column indexes follow the projection: 3 is the bucket name, 1 the file path
                // and 2 the bucket id.
                items.add(PhotoItem(cursor.getString(3), cursor.getString(1), cursor.getLong(2),
                    ContentUris.withAppendedId(uri, id)))
            }
        }
        return items
    }
}
