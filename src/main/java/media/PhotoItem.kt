package media

import android.net.Uri
import java.io.File

/**
 * A picture from the device's MediaStore (or a saved screenshot), or the head item of an album:
 * bucketName is the album's name, albumId its bucket id (Long.MAX_VALUE = all albums) and
 * photoCount the album's size.
 */
class PhotoItem(
    @JvmField var bucketName: String?,
    @JvmField var path: String?,
    @JvmField var albumId: Long,
    @JvmField var uri: Uri?
) {
    @JvmField
    var photoCount: Int = 0

    @JvmField
    var isSelected: Boolean = false

    /** 1-based order in a multi-selection, 0 when not selected. */
    @JvmField
    var selectedIndex: Int = 0

    var name: String?
        get() = bucketName
        set(value) { bucketName = value }
    var albumName: String?
        get() = bucketName
        set(value) { bucketName = value }
    var timestamp: Long
        get() = albumId
        set(value) { albumId = value }
    var chatId: Long
        get() = albumId
        set(value) { albumId = value }
    var count: Int
        get() = photoCount
        set(value) { photoCount = value }
    var selected: Boolean
        get() = isSelected
        set(value) { isSelected = value }
    val file: File
        get() = File(path ?: "")
}
