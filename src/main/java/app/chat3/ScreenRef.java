package app.chat3;

/**
 * Pairs a kind tag with a fragment and holds no behaviour of its own.
 */
public final class ScreenRef {
    public final int kind;
    public final ChatFragment fragment;

    /** The member row the member dialog edits, -1 for a new member (the kind). */
    public final int position;

    public ScreenRef(final int kind, final ChatFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.position = kind;
    }
}
