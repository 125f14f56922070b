package app.chat3

/** The save job's name for the collector that reports a saved chat (ViewModelEventHandler 0). */
typealias RefreshChatCoroutine = ViewModelEventHandler
