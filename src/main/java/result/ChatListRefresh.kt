package result

/** Nothing loaded yet, or a done action that asks for a reload. */
class ChatListRefresh : ChatListEvent(3)
