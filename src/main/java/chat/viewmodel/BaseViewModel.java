package chat.viewmodel;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.v0_2;

import state.ChatListRefresh;

public abstract class BaseViewModel extends v0_2 {
    /**
     * Starts with a ChatListRefresh, so mappers see a non-Success event before any chat is
     * applied.
     */
    public final f0_2 events = new f0_2(new ChatListRefresh());

    public abstract d0_2 getSubtitle();

    public abstract d0_2 getTitle();
}
