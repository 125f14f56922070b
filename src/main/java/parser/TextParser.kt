package parser

import android.icu.text.BreakIterator

/** Tells a message made only of emoji / symbols, and splits text into its visible characters. */
object TextParser {

    /** True when the text has something to show and no letter or digit, e.g. "😀👍". */
    @JvmStatic
    fun isSymbolOnly(text: String): Boolean {
        var hasSymbol = false
        var i = 0
        while (i < text.length) {
            val codePoint = text.codePointAt(i)
            if (Character.isLetterOrDigit(codePoint)) {
                return false
            }
            if (!Character.isWhitespace(codePoint)) {
                hasSymbol = true
            }
            i += Character.charCount(codePoint)
        }
        return hasSymbol
    }

    /** The visible characters (grapheme clusters, so one emoji each), spaces left out. */
    @JvmStatic
    fun splitSymbols(text: String): List<String> {
        val symbols = ArrayList<String>()
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        var start = iterator.first()
        var end = iterator.next()
        while (end != BreakIterator.DONE) {
            val symbol = text.substring(start, end)
            if (symbol.isNotBlank()) {
                symbols.add(symbol)
            }
            start = end
            end = iterator.next()
        }
        return symbols
    }
}
