package app.time

/** The clock of the date-time dialog: the time a new header starts from. */
class TimeProvider {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
