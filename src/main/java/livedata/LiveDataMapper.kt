package livedata

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * A LiveData of function's result for each value of source (Transformations.map).
 */
@Suppress("UNCHECKED_CAST")
fun mapLiveData(source: LiveData<*>, function: Function<*, *>): LiveData<Any?> =
    (source as LiveData<Any?>).map { (function as Function<Any?, Any?>).apply(it) }
