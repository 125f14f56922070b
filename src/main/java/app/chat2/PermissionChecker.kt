/*
 * Emits the list returned by checkPermissions as Success, or ChatListError carrying the exception
 * when a SecurityException is thrown.
 */
package app.chat2

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import result.ChatListError
import result.Result
import result.Success
import util.checkPermissions

class PermissionChecker(
    private val context: Context,
    private val permissions: List<String>
) {

    suspend fun invoke(collector: FlowCollector<Result<List<String>>>) {
        // Other exception types are not caught and propagate out of invoke.
        try {
            collector.emit(Success(context.checkPermissions(permissions)))
        } catch (ex: SecurityException) {
            collector.emit(ChatListError(ex))
        }
    }
}
