package cc

/** The names the create/edit chat view model gives the events (see result.ChatListEvent). */
typealias ChatListEvent = result.ChatListEvent

typealias IdleEvent = result.ChatListRefresh

typealias LoadingEvent = result.LoadingEvent

typealias Success = result.Success
