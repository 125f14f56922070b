/*
 * Deletes each given file path and always emits Success(true); failed or missing deletions are not
 * reported, and an empty list only emits.
 */
package app.chat2

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.Success

class FileDeleter(
    private val paths: List<String>
) {

    suspend fun invoke(collector: FlowCollector<Result<Boolean>>) {
        if (paths.isNotEmpty()) {
            for (path in paths) {
                File(path).delete()
            }
        }
        collector.emit(Success(true))
    }
}
