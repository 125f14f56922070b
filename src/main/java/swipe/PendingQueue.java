package swipe;

import java.util.LinkedList;

/**
 * Queue of row positions to redraw; a position already queued is not added twice.
 */
public final class PendingQueue extends LinkedList<Integer> {

    @Override
    public boolean add(Integer position) {
        return !contains(position) && super.add(position);
    }
}
