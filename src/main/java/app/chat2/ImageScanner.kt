/*
 * Queries external images of five MIME types through the repository and emits the rows in a
 * Success, or a ChatListError with null data when none match.
 */
package app.chat2

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import result.ChatListError
import result.Success
import kotlinx.coroutines.flow.FlowCollector

suspend fun AppComponents.scanImages(flowCollector: FlowCollector<Any?>) {
    val collect: Uri = if (Build.VERSION.SDK_INT >= 29) {
        MediaStore.Images.Media.getContentUri("external")
    } else {
        MediaStore.Images.Media.getContentUri("external")
    }
    val selectionArgs = arrayOf("image/png", "image/jpg", "image/jpeg", "image/bmp", "image/gif")
    var selection = "("
    // Gives one placeholder per selectionArgs entry, four ending in " OR " and the last closing
    // the bracket, so the loop count must equal the array length.
    for (i in 0 until 5) {
        selection = if (i < 4) {
            selection + "mime_type =? OR "
        } else {
            selection + "mime_type =? )"
        }
    }
    val it = repository.queryMedia(collect, selection, selectionArgs)
    if (!it.isEmpty()) {
        flowCollector.emit(Success(data = it))
    } else {
        flowCollector.emit(ChatListError(data = null))
    }
}
