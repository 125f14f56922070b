/*
 * Adapts a Kotlin Function1 to an androidx Observer, so a function object can be registered
 * wherever an Observer is expected. The stored kind does not change the forwarding.
 */
package app.chat3;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 callback;

    public ObserverWrapper(final int kind, final Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    // every kind forwards the observed value to the wrapped callback
    @Override
    public final void onChanged(final Object invoke) {
        final Function1 callback = this.callback;
        callback.invoke(invoke);
    }
}
