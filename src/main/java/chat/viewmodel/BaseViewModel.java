/*
 * Keeps one MutableLiveData of screen events, seeded with a ChatListRefresh, from which subclasses
 * derive a title and subtitle; getState, getUiState and getChatEvent all return that same object.
 */
package chat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import result.ChatListRefresh;

public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData events = new MutableLiveData(new ChatListRefresh());

    public abstract LiveData getSubtitle();

    public abstract LiveData getTitle();

    /** The events under the names the screens' view models read them. */
    public final MutableLiveData getState() {
        return events;
    }

    public final MutableLiveData getUiState() {
        return events;
    }

    public final MutableLiveData getChatEvent() {
        return events;
    }
}
