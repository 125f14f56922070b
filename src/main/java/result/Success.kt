package result

/** A finished job with its result (a list, a row id, a path...). */
class Success(@JvmField val data: Any?) : ChatListEvent(1) {
    @JvmField
    val value: Any? = data
}
