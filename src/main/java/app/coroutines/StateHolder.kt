package app.coroutines

import app.runtime.Symbols
import app.sharedflow.ChannelStreamOperator
import app.sharedflow.FusibleStream
import app.sharedflow.SlotFlowBase
import com.bumptech.glide.e_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds one value; collectors always see the latest value but may skip intermediate ones when
 * updates outpace them. Equal values are not emitted twice.
 */
class StateHolder(value: Any?) : SlotFlowBase<StateSlot>(), MutableValueState, ValueStream, FusibleStream {
    @Volatile
    private var _state: Any? = value

    /**
     * The current value of this state holder; the null surrogate is read back as null.
     */
    override val value: Any?
        get() {
            val state = STATE.get(this)
            return if (state === e_2.k) null else state
        }

    // Version that is odd when update is in progress and even otherwise.
    // Used for optimistic concurrency on updates and to check if state has to be collected.
    var version = 0

    /**
     * Atomically updates the current [value] with a [newValue], notifying collectors
     * only if the value was actually changed.
     */
    fun updateValue(newValue: Any?) {
        var curSequence: Int
        var curSlots: Array<StateSlot?>?

        val newState = newValue ?: e_2.k // check for null

        synchronized(this) { // atomically
            val oldState = STATE.get(this)
            // Equality is by equals, so an equal but distinct instance changes nothing and wakes
            // no collector.
            if (oldState == newState) return // Don't do anything if value is not changing

            STATE.set(this, newState)
            curSequence = version
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                version = curSequence
            } else {
                // update is already in process, notify it, and return
                version = curSequence + 2 // change sequence to notify, keep it odd
                return
            }
            curSlots = collectors // read current reference to collectors under lock
        }

        // Repeats until a whole pass ends with no concurrent update. For example, version 3 bumped
        // to 5 meanwhile triggers another pass.
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    // Mark an idle slot as pending, or wake the collector suspended on it
                    while (true) {
                        // A null slot state means the slot is free, so there is nothing to notify.
                        val state = StateSlot.SLOT_STATE.get(slot) ?: break
                        if (state === Symbols.PENDING) break
                        if (state === Symbols.IDLE) {
                            if (StateSlot.SLOT_STATE.compareAndSet(slot, state, Symbols.PENDING)) break
                        } else if (StateSlot.SLOT_STATE.compareAndSet(slot, state, Symbols.IDLE)) {
                            @Suppress("UNCHECKED_CAST")
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }

            synchronized(this) {
                if (version == curSequence) { // nothing changed
                    // For example, 3 becomes 4, so the next update starts its own notification
                    // pass.
                    version = curSequence + 1 // make it quiescent
                    return
                } else { // has changed
                    curSequence = version
                    curSlots = collectors
                }
            }
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ValueStream {
        // Buffering that only conflates or does not buffer at all changes nothing here
        val conflated = (capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST
        val unbuffered = (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND
        return if (conflated || unbuffered) this else ChannelStreamOperator(this, context, capacity, onBufferOverflow)
    }

    override suspend fun collect(collector: ValueCollector): Nothing {
        val slot = allocateSlot()
        try {
            val job = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = STATE.get(this)
                job?.ensureActive()
                // oldState is null only before the first pass, so the first value seen is always
                // emitted.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === e_2.k) null else newState) // first emit the state we saw
                    oldState = newState
                }
                // Take a pending update, or suspend until one is posted to the slot
                val previous = StateSlot.SLOT_STATE.getAndSet(slot, Symbols.IDLE)!!
                if (previous !== Symbols.PENDING) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        if (!StateSlot.SLOT_STATE.compareAndSet(slot, Symbols.IDLE, continuation)) {
                            continuation.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            // collect never returns normally, so this runs on cancellation or a collector failure
            // and releases the slot.
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        updateValue(value)
    }

    override fun createSlot(): StateSlot = StateSlot()
    override fun createSlotArray(): Array<StateSlot?> = arrayOfNulls(2)

    companion object {
        @JvmField
        val STATE = AtomicReferenceFieldUpdater.newUpdater(StateHolder::class.java, Any::class.java, "_state")
    }
}
