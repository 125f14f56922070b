package app.chat.conversation;

import androidx.recyclerview.widget.k0_2;

import com.jalmelia.fakeimess.ui.MainActivity;

/**
 * Its only override is g, which always returns -1.
 */
public final class ConversationLayoutManager extends k0_2 {
    public ConversationLayoutManager(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    public final int g() {
        return -1;
    }
}
