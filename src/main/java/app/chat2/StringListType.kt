package app.chat2

/**
 * Binds the type argument of Gson's TypeToken to List<String>.
 */
class StringListType : com.google.gson.reflect.TypeToken<List<String>>()
