package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import toast.AppUtils
import app.editdata.EditMessageData
import app.preview.DateTimePreviewModel
import media.PhotoListState
import result.ChatListError
import result.LoadingEvent
import result.Success
import com.prankmessage.model.local.ChatModel

/**
 * The values the dialogs' views show, derived from a view model's events (or, for the edit dialog,
 * its state); [map]'s kind names the value, numbered by view model.
 */
object FlowUtils {

    /** The create/edit chat view model's name for [map]. */
    @JvmStatic
    fun derive(kind: Int, source: LiveData<*>): LiveData<Any?> = map(kind, source)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun map(kind: Int, source: LiveData<*>): LiveData<Any?> = (source as LiveData<Any?>).map { value ->
        val data = (value as? Success)?.data
        when (kind) {
            // date-time picker: 4 = the edited time is valid (also before it is loaded), 5 = the window
            4 -> data !is DateTimePreviewModel || AppUtils.isUpdateTimeMessage(data)
            5 -> data as? DateTimePreviewModel
            // edit-message dialog: 6 = the message being edited
            6 -> (data as? EditMessageData)?.message
            // create/edit chat dialog: 1 = the members of the chat
            1 -> (data as? ChatModel)?.members
            // pick-member dialog: 11 = the list is shown, 12 = loading
            11 -> value is Success
            12 -> value is LoadingEvent
            // photo picker: 13 = a photo grid is shown, 14 = several photos may be picked,
            // 15 = some are picked, 16 = loading, 17 = nothing to show
            13 -> (data as? PhotoListState)?.type == 2
            14 -> (data as? PhotoListState)?.multiSelect == true
            15 -> (data as? PhotoListState)?.photos?.any { it.selectedIndex > 0 } == true
            16, 19 -> value is LoadingEvent
            17 -> value is ChatListError
            // sticker picker: 18 = the stickers are loaded (19 = loading)
            18 -> value is Success
            else -> data
        }
    }
}
