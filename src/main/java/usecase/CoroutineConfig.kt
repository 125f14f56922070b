package usecase

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import app.chat2.AppComponents
import app.chat2.TimestampGroupBuilder
import app.chat2.filterChatMessagesTask
import app.chat2.saveImageTask
import app.chat2.scanAssets
import app.chat2.scanImages
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import media.PhotoItem
import result.ChatListError
import result.ChatListEvent
import result.Success

/** The view models' other name for the photo use case. */
typealias PhotoUseCase = CoroutineConfig

/** Pictures: the device's photos and albums, stickers, and the app's saved screenshots. */
class CoroutineConfig(val repository: AppComponents) {

    private fun task(block: suspend FlowCollector<Any?>.() -> Unit): Flow<ChatListEvent> =
        flow(block).map { it as ChatListEvent }
            .catch { emit(ChatListError(it)) }
            .flowOn(repository.scope)

    /** Saves the bitmap as a PNG in Pictures/[folder]; emits its path. */
    operator fun invoke(context: Context, bitmap: Bitmap, folder: String?): Flow<ChatListEvent> =
        task { saveImageTask(context, bitmap, folder) }

    /** All photos on the device. */
    fun getAllPhotos(): Flow<ChatListEvent> = task { repository.scanImages(this) }

    /** The photos of one album (Long.MAX_VALUE = all). */
    fun getAlbumPhotos(photos: List<PhotoItem>, albumId: Long): Flow<ChatListEvent> =
        task { filterChatMessagesTask(photos, albumId) }

    /** The albums of the photos, headed by "all photos", each with its photo count. */
    fun getSelectedPhotos(photos: List<PhotoItem>): Flow<ChatListEvent> =
        flow<ChatListEvent> { TimestampGroupBuilder(photos).invoke(this) }
            .catch { emit(ChatListError(it)) }.flowOn(repository.scope)

    /** The sticker images of an asset folder. */
    fun getStickers(folder: String): Flow<ChatListEvent> = task { repository.scanAssets(this, folder) }

    /** The pictures the app saved in Pictures/[folder], newest first. */
    fun loadPhotos(folder: String): Flow<ChatListEvent> = task {
        val dir = Environment.DIRECTORY_PICTURES + File.separator + folder
        emit(Success(repository.repository.queryMedia(
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
            MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?", arrayOf("$dir%"))))
    }

    /**
     * Deletes the given saved pictures; emits those that could not be deleted, for which the
     * screens ask the user's consent.
     */
    fun save(context: Context, photos: List<PhotoItem>): Flow<ChatListEvent> = task {
        emit(Success(photos.filter { photo ->
            val uri = photo.uri
            if (uri != null) context.contentResolver.delete(uri, null, null) == 0 else !photo.file.delete()
        }))
    }
}
