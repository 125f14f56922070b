package app.chat

/** The names the callers give the avatar dialog. */
typealias AvatarDialog = FriendPickerDialog

typealias ChatFragment = FriendPickerDialog
