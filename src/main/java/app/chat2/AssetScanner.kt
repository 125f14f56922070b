/*
 * Lists one assets folder and emits its entries in a Success, or a ChatListError with null data
 * when the folder holds nothing or cannot be read.
 */
package app.chat2

import result.ChatListError
import result.Success
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

suspend fun AppComponents.scanAssets(flowCollector: FlowCollector<Any?>, scanFolder: String) {
    val it: MutableList<String> = ArrayList()
    try {
        var empty = false
        val list = context.assets.list(scanFolder)
        if (list != null) {
            if (list.size == 0) {
                empty = true
            }
            if (empty xor true) {
                for (str in list) {
                    // Entries come back as bare names, so "a.png" in folder "avatars" becomes
                    // "avatars/a.png".
                    it.add("$scanFolder/$str")
                }
            }
        }
    } catch (e: IOException) {
        // A failed listing only prints the error, leaving the list empty so the ChatListError
        // branch runs.
        e.printStackTrace()
    }
    if (!it.isEmpty()) {
        flowCollector.emit(Success(data = it))
    } else {
        flowCollector.emit(ChatListError(data = null))
    }
}
