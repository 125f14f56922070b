/*
 * Builds a grouped photo list: a header entry counting all items, then the first item of each
 * distinct timestamp, carrying its group size.
 */
package app.chat2

import media.PhotoItem
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.Success

class TimestampGroupBuilder(
    private val items: List<PhotoItem>
) {

    suspend fun invoke(collector: FlowCollector<Result<List<PhotoItem>>>) {
        val arrayList = arrayListOf<PhotoItem>()
        // Leading entry that stands for all items
        val photoHeader = PhotoItem(items.firstOrNull()?.name, items.firstOrNull()?.path, Long.MAX_VALUE, null)
        photoHeader.count = items.size
        arrayList.add(photoHeader)
        if (items.isNotEmpty()) {
            // groupBy keeps first-seen order; timestamps 5,5,7 give header count 3, then the first
            // item with count 2 and the third with count 1.
            val groupMap = items.groupBy { it.timestamp }
            if (groupMap.isNotEmpty()) {
                for (list in groupMap.values) {
                    list[0].count = list.size
                    arrayList.add(list[0])
                }
            }
        }
        collector.emit(Success(arrayList.toList()))
    }
}
