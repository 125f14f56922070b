/*
 * A job node in a lock-free linked list that detaches itself from its owning job in tryFinish. The
 * job field must be assigned before toString, tryFinish or getParent run, or reading the lateinit
 * throws. tryFinish reads the job's state. It either unlinks this node from the job's node list
 * or, when this node is the state itself, swaps it for EmptyState. It retries its compare-and-set
 * steps when another thread changes a link first.
 */
package app.job

import app.lockfree.LockFreeLinkedListNode
import app.lockfree.Removed

public abstract class JobSupport :
    LockFreeLinkedListNode(),
    Job,
    JobState,
    ChildJob {

    lateinit var job: JobImpl

    final override fun toString(): String {
        return "${this::class.java.simpleName}@${AppUtils.identityHash(this)}[job@${AppUtils.identityHash(job)}]"
    }

    final override fun isScoped(): Boolean = true

    final override fun tryFinish() {
        val job = this.job
        while (true) {
            val stateObject = job.state
            if (stateObject !is JobSupport) {
                // The job holds a node list: unlink this node from it
                if (stateObject is JobState && stateObject.getListOrNull() != null) {
                    while (true) {
                        val next = nextNode
                        // A next link that is already a Removed marker means this node is already
                        // unlinked, so there is nothing to do.
                        if (next is Removed) return
                        if (next === this) return
                        val nextItem = next as LockFreeLinkedListNode
                        // The successor's Removed marker is cached on the successor through
                        // lazySet, so a later pass that sees the same successor reuses that marker
                        // instead of making a new one.
                        var removed = LockFreeLinkedListNode.removedRefUpdater.get(nextItem) as Removed?
                        if (removed == null) {
                            removed = Removed(nextItem)
                            LockFreeLinkedListNode.removedRefUpdater.lazySet(nextItem, removed)
                        }
                        var unlinked = false
                        while (true) {
                            // Unlinking consists of pointing this node's next at the marker; once
                            // that succeeds, helpRemove finishes the work through the successor.
                            if (LockFreeLinkedListNode.nextUpdater.compareAndSet(this, next, removed)) {
                                unlinked = true
                                break
                            }
                            // Another thread changed the link: read it again
                            if (LockFreeLinkedListNode.nextUpdater.get(this) !== next) break
                        }
                        if (unlinked) {
                            nextItem.helpRemove()
                            return
                        }
                    }
                }
                return
            }
            // A state that is a different JobSupport node leaves everything unchanged.
            if (stateObject !== this) return
            // This node is the job's only state: replace it with the empty state
            while (true) {
                // A failed compare-and-set retries while the state is still this node; if another
                // thread changed it, the outer loop re-reads the state and picks a path again.
                if (JobImpl.stateUpdater.compareAndSet(job, stateObject, EmptyState)) return
                if (JobImpl.stateUpdater.get(job) !== stateObject) break
            }
        }
    }

    /**
     * Always null, so a job whose state is a single node never enters the list branch above.
     */
    final override fun getListOrNull(): NodeList? = null

    open fun getParent(): ParentJob = job

    abstract fun onCancelled(cause: Throwable)
}
