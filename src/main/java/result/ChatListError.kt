package result

/** A job failed or found nothing. */
class ChatListError @JvmOverloads constructor(@JvmField val data: Any? = null) : ChatListEvent(4) {
    /** The exception that failed the job, if that was one. */
    @JvmField
    val exception: Exception? = data as? Exception

    /** What went wrong, as a toast shows it. */
    val message: String?
        get() = (data as? Throwable)?.message
}
