package app.chatmember

/** The pick-member dialog's name for the listener of its picks. */
typealias SydeViaListener = MemberPickListener
