/*
 * Saves a bitmap as a timestamped PNG in the shared Pictures collection through MediaStore,
 * optionally inside a subfolder. On Android Q and newer the folder is given as a relative path. On
 * older versions the directory is created, a free file name is chosen, and the absolute path is
 * stored in the data column. After the write, the new URI is mapped back to a file path by
 * authority or scheme, and that path is emitted. ChatListError is emitted if the insert fails or
 * no path is found.
 */
package app.chat2

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import result.ChatListError
import result.Success
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.saveImageTask(
    context: Context,
    bitmap: Bitmap,
    directoryName: String?
) {
    var mDirectoryPath = Environment.DIRECTORY_PICTURES
    val mDate = Date()
    val mMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("png")
    val mContentResolverUri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    // The names differ only by second, so two saves in the same second get the same name; before Q
    // the numbering loop below keeps them apart.
    val timeStamp: String =
        SimpleDateFormat("dd-MM-yyyy-HH-mm-ss", Locale.US).format(System.currentTimeMillis())
    val appName = String.format(Locale.US, "Prank-Im-%s", timeStamp)
    val mFileName = appName + ".png"
    val mContentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, mFileName)
        put(MediaStore.MediaColumns.MIME_TYPE, mMimeType)
        // MediaStore stores these times in seconds, so the millisecond time is divided by 1000.
        put(MediaStore.MediaColumns.DATE_ADDED, mDate.time / 1000)
        put(MediaStore.MediaColumns.DATE_MODIFIED, mDate.time / 1000)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (!directoryName.isNullOrEmpty()) {
            mDirectoryPath = mDirectoryPath + File.separator + directoryName
        }
        // With RELATIVE_PATH, such as Pictures/<directoryName>, MediaStore places the file itself,
        // so no directory is created on this branch.
        mContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, mDirectoryPath)
    } else {
        val mFileDirectory = if (!directoryName.isNullOrEmpty()) {
            File(Environment.getExternalStoragePublicDirectory(mDirectoryPath), directoryName)
        } else {
            Environment.getExternalStoragePublicDirectory(mDirectoryPath)
        }
        if (!mFileDirectory.exists()) {
            mFileDirectory.mkdirs()
        }
        val mFileItem = File(mFileDirectory, mFileName)
        val name: String = mFileItem.name
        val b = name.substringBeforeLast('.')
        val ex = ""
        var i1 = 1
        var file2: File = mFileItem
        // find a free name of the form "name (n).ext"
        if (File(file2.absolutePath).exists()) {
            // Example: if Prank-Im-<stamp>.png exists, the loop tries Prank-Im-<stamp> (1).png,
            // then (2), and so on until a name is free.
            while (true) {
                val newFileName = if (mFileItem.isDirectory) {
                    "$b ($i1)"
                } else {
                    val name: String = mFileItem.name
                    b + " (" + i1 + ")." +
                            name.substringAfterLast('.', ex)
                }
                val candidate = File(mFileItem.parent, newFileName)
                // At Int.MAX_VALUE the candidate is taken even if it exists, so the counter never
                // overflows.
                if ((!candidate.exists()) || i1 == Int.MAX_VALUE) {
                    file2 = candidate
                    break
                }
                i1++
            }
        }
        mContentValues.put(MediaStore.MediaColumns.DATA, file2.absolutePath)
    }

    // insert can return null, and in that case nothing is written and ChatListError is emitted.
    val mImageUri = context.contentResolver.insert(mContentResolverUri, mContentValues)

    if (mImageUri != null) {
        // PNG ignores the quality value of 100. use closes the stream, and when openOutputStream
        // returns null the bitmap is not written.
        context.contentResolver.openOutputStream(mImageUri, "rw")?.use { oStream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream) }
        // The bitmap is recycled here, so callers must not draw or reuse it after calling this
        // task.
        bitmap.recycle()
        var path: String? = null
        if (DocumentsContract.isDocumentUri(
                context,
                mImageUri
            )
        ) {
            path = when {
                mImageUri.authority == "com.android.externalstorage.documents" -> {
                    val docId: String = DocumentsContract.getDocumentId(mImageUri)
                    // Document ids take the form type:rest. For example, primary:Pictures/a.png
                    // gives the type primary and appends Pictures/a.png to the external storage
                    // root.
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    if ("primary".equals(type, ignoreCase = true)) {
                        "${Environment.getExternalStorageDirectory()}/${split[1]}"
                    } else {
                        null
                    }
                }

                mImageUri.authority == "com.android.providers.downloads.documents" -> {
                    val id: String = DocumentsContract.getDocumentId(mImageUri)
                    // The document id must be numeric here, because Long.valueOf throws on any
                    // other text.
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        java.lang.Long.valueOf(id)
                    )
                    getDataColumn(context, contentUri, null, null)
                }

                mImageUri.authority == "com.android.providers.media.documents" -> {
                    val docId: String = DocumentsContract.getDocumentId(mImageUri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    val contentUri = when {
                        "image" == type -> {
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }

                        "video" == type -> {
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }

                        "audio" == type -> {
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }

                        else -> null
                    }
                    // The part after the colon is matched against _id in the media table chosen by
                    // type.
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    getDataColumn(context, contentUri, selection, selectionArgs)
                }

                else -> {
                    null
                }
            }
        } else if ("content".equals(mImageUri.scheme, ignoreCase = true)) {
            // Content URIs that are not documents, such as the one returned by insert, are queried
            // as they are.
            path = getDataColumn(context, mImageUri, null, null)
        } else if ("file".equals(mImageUri.scheme, ignoreCase = true)) {
            path = mImageUri.path
        }

        if (path != null) {
            emit(Success(data = path))
        } else {
            emit(ChatListError())
        }
    } else {
        emit(ChatListError())
    }
}
