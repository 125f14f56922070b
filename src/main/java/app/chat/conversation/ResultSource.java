/*
 * Seven shared no-argument functions, each fixed by an int kind, that return constants when
 * invoked: Unit for kinds 0 and 1, Object.class for 2, null for 3 and empty OkHttp headers for 4.
 * Kinds 5 and 6 fall through to trailers(), which throws IllegalStateException, so invoking
 * TRAILERS_UNAVAILABLE or TRAILERS_MISSING always fails.
 */
package app.chat.conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.Headers;

/* Shared function instances; the kind selects what getValue() produces. */
public final class ResultSource extends Lambda implements Function0 {
    public static final ResultSource UNIT_FIRST = new ResultSource(0);
    public static final ResultSource UNIT_SECOND = new ResultSource(1);
    public static final ResultSource OBJECT_CLASS = new ResultSource(2);
    public static final ResultSource NULL_VALUE = new ResultSource(3);
    public static final ResultSource DEFAULT_TRAILERS = new ResultSource(4);
    public static final ResultSource TRAILERS_UNAVAILABLE = new ResultSource(5);
    public static final ResultSource TRAILERS_MISSING = new ResultSource(6);

    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object value = Unit.INSTANCE;
                return value;
            case 1:
                Object value2 = Unit.INSTANCE;
                return value2;
            case 2:
                return Object.class;
            case 3:
                return null;
            case 4:
                return Headers.EMPTY;
            default:
                // Kinds 5 and 6 arrive here from the public constants, and a kind above 6 passed
                // to the constructor lands here too and throws.
                return trailers();
        }
    }

    public final Headers trailers() {
        switch (this.kind) {
            case 4:
                return Headers.EMPTY;
            case 5:
                throw new IllegalStateException("trailers not available".toString());
            default:
                throw new IllegalStateException("trailers not available".toString());
        }
    }

    public ResultSource(int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
    }
}
