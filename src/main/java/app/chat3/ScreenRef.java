package app.chat3;

/**
 * Pairs a kind tag with a fragment and holds no behaviour of its own.
 */
public final class ScreenRef {
    public final int kind;
    public final ChatFragment fragment;

    public ScreenRef(final int kind, final ChatFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
