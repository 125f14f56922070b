/*
 * Forwards a changed value to the callback it is given. The instance holds only an int kind, set
 * once in the constructor; onChanged reads it to choose a switch arm, and each call runs rc.i_2.k
 * on the callback with the label "$tmp0" before invoking the callback with the value. Kinds
 * outside 0 to 24, negative ones included, land in the default arm, which makes the same two
 * calls, so no kind value skips the callback. Nothing changes between calls, so one instance can
 * serve any number of values.
 */
package app.chat3;

import bd.b_2;

/**
 * Moved verbatim out of ObserverWrapper.onChanged; not part of the build. The switch is the R8 merge
 * of the Kotlin compiler's Observer SAM adapters (one per observe call site, each checking its
 * function and calling it), so every arm does the same; ObserverWrapper calls the callback once.
 */
final class ObserverWrapperMerged {
    /**
     * Fixed after construction and read only as the switch selector.
     */
    final int kind;

    ObserverWrapperMerged(final int kind) {
        this.kind = kind;
    }

    /**
     * The value is passed through unchanged; this method never inspects it, so a null value
     * reaches the callback as null.
     */
    final void onChanged(final Object invoke, final b_2 callback) {
        // Each listed case from 0 to 23 returns right after its callback call, so arms never fall
        // through into one another.
        switch (kind) {
            default: {
                // rc.i_2.k runs before invoke, so if it throws, the callback is never reached for
                // this value.
                rc.i_2.k(callback, "$tmp0");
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
            // Case 24 is the last arm, so leaving the switch here ends the method exactly as a
            // return would.
            case 24: {
                rc.i_2.k(callback, "$tmp0");
                callback.invoke(invoke);
            }
        }
    }
}
