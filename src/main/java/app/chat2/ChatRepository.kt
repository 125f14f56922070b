package app.chat2

/** The conversation tasks' name for the conversation repository. */
typealias ChatRepository = AppConfig
