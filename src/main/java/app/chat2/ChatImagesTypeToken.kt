/*
 * Gives Gson the generic List<String> type used to parse image lists.
 */
package app.chat2

import com.google.gson.reflect.TypeToken

class ChatImagesTypeToken : TypeToken<List<String>>()
