package event

/** The pick-member dialog's name for the loading event. */
typealias LoadingEvent = result.LoadingEvent
