package app.chat.conversation

/** One step of the conversation's work, run inside a coroutine. */
interface SuspendTask<T> {
    suspend fun run(): T
}
