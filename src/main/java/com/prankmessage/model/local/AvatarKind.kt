package com.prankmessage.model.local

/** Avatar kinds, stored as these codes (0 = none) and by name in ChatDbModel.avatarType. */
object AvatarKind {
    const val DEFAULT = 1
    const val IMAGE = 2
    const val NAMED_EMOJI = 3
    const val SYSTEM_EMOJI = 4
}
