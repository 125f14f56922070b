package app.chat2

/**
 * Binds the type argument of a8.a_2 to List<String>.
 */
class StringListType : a8.a_2<List<String>>()
