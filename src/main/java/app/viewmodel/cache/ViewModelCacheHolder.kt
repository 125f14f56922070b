/*
 * Holds two shared ViewModelCache instances created on first access. getViewModelClass looks a
 * Java class up in the default one and casts the result to KClassImpl without checking.
 */
package app.viewmodel.cache

val VIEW_MODEL_FACTORY_DEFAULT = ViewModelCache(androidx.lifecycle.o0_2.t)

val VIEW_MODEL_FACTORY_OTHER: ViewModelCache =
    ViewModelCache(androidx.lifecycle.o0_2.u).also {
        createCache(androidx.lifecycle.o0_2.q)
        createCache(androidx.lifecycle.o0_2.s)
        createCache(androidx.lifecycle.o0_2.r)
    }

@Suppress("UNCHECKED_CAST")
fun <T : Any> getViewModelClass(jClass: Class<T>): KClassImpl<T> {
    return VIEW_MODEL_FACTORY_DEFAULT.get(jClass) as KClassImpl<T>
}
