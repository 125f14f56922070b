package result

/** A job is running. */
class LoadingEvent : ChatListEvent(2)
