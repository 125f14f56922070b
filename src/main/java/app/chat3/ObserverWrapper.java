package app.chat3;

import androidx.lifecycle.Observer;

import bd.b_2;

/**
 * Adapts a b_2 callback to an Observer. kind only picks a switch branch. All 25 listed values, and
 * any other int through default, reach the same invoke call, so kind never changes the result.
 */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final b_2 callback;

    /**
     * Both fields are final and set only here, so one wrapper always forwards to the same callback
     * for its whole life.
     */
    public ObserverWrapper(final int kind, final b_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    // every kind forwards the observed value to the wrapped callback
    @Override
    public final void onChanged(final Object invoke) {
        // Read once into a local. The field is final, so every branch sees the object the
        // constructor received.
        final b_2 callback = this.callback;
        switch (kind) {
            default: {
                rc.i_2.k(callback, "$tmp0");
                // The observed value is passed on as is, with no cast or null check. The callback
                // must accept whatever type the source emits, null included.
                callback.invoke(invoke);
                return;
            }
            case 0: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 1: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 2: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 3: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 4: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 5: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 6: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 7: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 8: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 9: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 10: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 11: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 12: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 13: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 14: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 15: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 16: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 17: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 18: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 19: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 20: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 21: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 22: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 23: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
                return;
            }
            case 24: {
                rc.i_2.k(callback, "$tmp0");
                // No return here: this is the last branch, so control leaves the switch the same
                // way the other branches do.
                callback.invoke(invoke);
            }
        }
    }
}
