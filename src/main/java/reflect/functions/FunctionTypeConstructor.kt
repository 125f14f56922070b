package reflect.functions

import ff.t_2
import reflect.functions.c_2
import ze.h_2

/**
 * Supplies the declared functions of a function class according to the kind of that class.
 */
class FunctionTypeConstructor(
    storageManager: t_2,
    containingClass: c_2,
) : h_2(storageManager, containingClass) {

    /**
     * Only ordinals 0 and 1 yield a function, differing by flag; reordering that enum changes
     * this.
     */
    override fun h() = when (fd.i.ordinal) {
        0 -> listOf(p7.d_2.i(fd, false))
        1 -> listOf(p7.d_2.i(fd, true))
        else -> emptyList()
    }

    private val fd inline get() = b as c_2
}
