package editmessage;

import adapter.ReactionListener;

/**
 * The edit-message dialog's reaction grid: a tapped row (ViewClickListener kind 4) becomes the
 * reaction the message gets, 1 (none) when the row of the current reaction is tapped again.
 */
public interface MessageEditListener extends ReactionListener {
    void onReactionSelected(int reaction);
}
