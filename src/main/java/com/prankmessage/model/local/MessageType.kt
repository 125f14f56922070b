package com.prankmessage.model.local

/** Message kinds, stored as these codes (0 = none) and by name in MessageDb.messageType. */
object MessageType {
    const val TIME = 1
    const val TEXT = 2
    const val IMAGE = 3
    const val STICKER = 4
    const val AUDIO = 5
}
