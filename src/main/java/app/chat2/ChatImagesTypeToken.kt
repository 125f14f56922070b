package app.chat2

import reflect.typetoken.TypeToken

/**
 * Subclassing keeps the List<String> element type that erasure would drop at runtime.
 */
class ChatImagesTypeToken : TypeToken<List<String>>()
