/*
 * A smooth scroller whose vertical snap preference of -1 (SNAP_TO_START) aligns the target item
 * with the top of the list.
 */
package app.chat.conversation;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.jalmelia.fakeimess.ui.MainActivity;

public final class ConversationLayoutManager extends LinearSmoothScroller {
    public ConversationLayoutManager(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
