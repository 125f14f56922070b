package adapter;

/**
 * Hears a tap on a reaction of a ReactionAdapter: the row's position, one less than the reaction's
 * ordinal.
 */
public interface ReactionListener {
    void onReactionMessage(int position);
}
