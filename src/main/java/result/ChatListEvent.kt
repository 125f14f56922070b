package result

/**
 * The state a use case emits and a view model posts: code 1 = Success, 2 = loading,
 * 3 = idle/refresh, 4 = error. Java reads the code as a field; Kotlin callers also call it status
 * or state.
 */
open class ChatListEvent(@JvmField val code: Int) {
    val status: Int
        get() = code
    val state: Int
        get() = code
}

/** Older name of the event type, used with the type of its payload. */
typealias Result<T> = ChatListEvent
