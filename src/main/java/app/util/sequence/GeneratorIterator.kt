/*
 * Lazily walks a GeneratorSequence: the initializer supplies the first value, nextFunction derives
 * each later value from the previous one, and a null result ends the iteration.
 */
package app.util.sequence

class GeneratorIterator<T : Any>(
    private val generator: GeneratorSequence<T>
) : Iterator<T> {
    private var nextValue: T? = null

    // -2: not started, -1: value consumed, 0: finished, 1: value ready
    private var state = -2

    private fun computeNext() {
        nextValue = if (state == -2) generator.initializer() else generator.nextFunction(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue as T
        // Marking the value as consumed makes the next hasNext or next call compute a fresh value,
        // so calling hasNext repeatedly never skips one.
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }
}
