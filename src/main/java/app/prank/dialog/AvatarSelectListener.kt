package app.prank.dialog

/** The name avatar dialog's name for the listener of its grid of backgrounds. */
typealias AvatarSelectListener = avatardialog.AvatarNameListener
