package xb

/** The create/edit chat view model's name for the chats use case. */
typealias ChatListUseCase = usecase.ChatListUseCase
