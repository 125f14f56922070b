package app.visibility

/** The avatar dialog's name for its callback. */
typealias AvatarPickListener = AvatarCallback
