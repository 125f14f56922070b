/*
 * Wraps one of several deferred jobs as a no-argument function, chosen by kind. Kind 0 passes a
 * TaskItem to TaskHost.handle. In invoke, kind 1 builds a list from a lookup on the receiver. Any
 * other kind runs a settings update: under two nested locks it merges or replaces bit-indexed
 * values, stores and writes them, and then, outside those locks, shifts field f on each stream,
 * waking waiters when the value grows.
 */
package app.task

import java.io.IOException
import kotlin.jvm.internal.Lambda

class SuspendTask : Lambda<Any>, Function0<Any> {
    /**
     * 0 selects the host call, 1 the list lookup in invoke, and any other value the settings
     * update; the first constructor always sets 0.
     */
    val kind: Int
    val receiver: Any?
    val flag: Boolean
    /**
     * It is cast to the type that kind expects without any check, so a mismatched argument throws
     * ClassCastException when the job runs.
     */
    val argument: Any?

    constructor(host: TaskHost, item: TaskItem, flag: Boolean) : super(0) {
        kind = 0
        receiver = host
        this.flag = flag
        argument = item
    }

    constructor(kind: Int, receiver: Any?, argument: Any?, flag: Boolean) : super(0) {
        this.kind = kind
        this.receiver = receiver
        this.flag = flag
        this.argument = argument
    }

    fun execute() {
        when (kind) {
            0 -> (receiver as TaskHost).handle(argument as TaskItem)
            else -> {
                val reader = receiver as fg.l_2
                val clearPrevious: Boolean = flag
                var settings: fg.a0_2 = argument as fg.a0_2
                val settingsRef = cd.u_2()
                val connection = reader.d

                // The outer lock on connection.A covers both the state change and the write
                // through A.a, so writes follow the same order as updates; the inner lock covers
                // only the state change.
                val (delta, streams) = synchronized(connection.A) {
                    synchronized(connection) {
                        val previous: fg.a0_2 = connection.u
                        // Unless the previous settings are cleared, the new ones are merged over them.
                        if (!clearPrevious) {
                            val merged = fg.a0_2()
                            // Bit i of a marks index i as present. For example, previous a=0b101
                            // and new a=0b110 merge to indices 0, 1 and 2, and index 2 takes the
                            // new value because it is written second.
                            for (i in 0..9) {
                                if (1 shl i and previous.a != 0) merged.b(i, previous.b[i])
                            }
                            for (i2 in 0..9) {
                                if (1 shl i2 and settings.a != 0) merged.b(i2, settings.b[i2])
                            }
                            settings = merged
                        }
                        settingsRef.c = settings

                        // For example, 300 from a() on the new values against 100 on the old gives
                        // a delta of 200.
                        val delta = settings.a().toLong() - previous.a().toLong()
                        var streams: Array<fg.w_2>? = null
                        // The streams are copied to an array only when delta is nonzero and there
                        // are any, so the loop below runs outside the connection lock.
                        if (delta != 0L && !connection.e.isEmpty()) {
                            streams = connection.e.values.toTypedArray()
                        }

                        connection.u = settingsRef.c as fg.a0_2

                        bg.c_2.c(connection.m, connection.f + " onSettings", ld.g0_2(connection, 18, settingsRef))
                        delta to streams
                    }.also {
                        // An IOException from A.a goes to connection.e instead of propagating, so
                        // the streams are still adjusted afterwards.
                        try {
                            connection.A.a(settingsRef.c as fg.a0_2)
                        } catch (e: IOException) {
                            connection.e(e)
                        }
                    }
                }

                if (streams != null) {
                    for (stream in streams) {
                        synchronized(stream) {
                            // f moves by delta even when delta is negative, and only growth wakes
                            // waiters: f=10 with delta=-4 leaves 6 and no wake-up. notifyAll needs
                            // the stream's monitor, which the block holds.
                            stream.f = delta + stream.f
                            if (delta > 0) (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
            }
        }
    }

    /**
     * Every kind except 1 runs execute and returns Unit; kind 1 returns a list, which is empty
     * when source.a gives null.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> execute()
            1 -> {
                val source = receiver as cf.y_2
                val container = source.a(source.a.f as rd.l_2)
                return if (container != null) {
                    val proto = argument as ke.g0_2
                    val context = source.a
                    // flag picks e.f over e.d, and either result is copied into a new List.
                    if (flag) ((context.d as cf.m_2).e.f(container, proto) as Iterable<*>).toList()
                    else ((context.d as cf.m_2).e.d(container, proto) as Iterable<*>).toList()
                } else {
                    emptyList<Any?>()
                }
            }
            else -> execute()
        }
        return Unit
    }
}
