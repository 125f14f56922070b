// Stand-in for the Kotlin standard library's GeneratorSequence (kotlin.sequences, private to its
// file there), which app/util/sequence/GeneratorIterator iterates: the first value comes from
// initializer, each next one from nextFunction applied to the previous value; null ends it.
package app.util.sequence

class GeneratorSequence<T : Any>(
    val initializer: () -> T?,
    val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
