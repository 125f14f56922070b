package app.chat.list;

import app.continuations.Continuation;
import app.coroutines.FlowCollector;
import app.lang.Unit;

/**
 * Collector that ignores every event.
 */
public final class NoOpCollector implements FlowCollector {
    /**
     * The collector has no state, so one shared instance is enough.
     */
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
