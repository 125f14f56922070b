package app.storage

import app.cache.CachePath

/** Holds the cache-folder helper. */
object CachePathHolder {
    @JvmStatic
    fun getInstance(): CachePath = CachePath
}
