/*
 * Holds the chat being edited in chatModel and publishes its changes as events, a LoadingEvent
 * followed by a Success wrapping that same ChatModel instance. Five read-only LiveData are derived
 * from the events by StateMapper, one per kind, so title, subtitle, action label, chat and save
 * state all recompute from each new event. chatModel is filled by code outside this class, and
 * both setters do nothing while it is null.
 */
package chat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import result.LoadingEvent;
import result.Success;

import com.jalmelia.fakeimess.app.PrankApp;
import com.prankmessage.model.local.ChatModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChatViewModel extends BaseViewModel {
    public final PrankApp app;
    public ChatModel chatModel;
    public final LiveData actionText;
    public final LiveData canSave;
    public final LiveData state;
    public final LiveData subtitle;
    public final LiveData title;

    public ChatViewModel(PrankApp prankApp) {
        Intrinsics.checkNotNullParameter(prankApp, "app");
        this.app = prankApp;
        // Kinds used: 2 title, 3 subtitle, 0 action label, 4 chat and 1 save flag; kind 1 falls to
        // StateMapper's default branch.
        this.title = Transformations.map(this.events, new StateMapper(this, 2));
        this.subtitle = Transformations.map(this.events, new StateMapper(this, 3));
        this.actionText = Transformations.map(this.events, new StateMapper(this, 0));
        this.state = Transformations.map(this.events, new StateMapper(this, 4));
        this.canSave = Transformations.map(this.events, new StateMapper(this, 1));
    }

    /**
     * Copies only the five avatar fields from model into the current chat, leaving name and phone
     * alone, then republishes the current chat. If chatModel is null, the LoadingEvent has already
     * been posted by the time checkNotNull throws NullPointerException.
     */
    public final void applyModel(ChatModel model) {
        MutableLiveData events = this.events;
        events.setValue(new LoadingEvent());
        ChatModel current = this.chatModel;
        if (current != null) {
            int avatarType = model.avatarType;
            current.avatarType = avatarType;
            current.avatarData = model.avatarData;
            current.avatarIndex = model.avatarIndex;
            current.imageUrl = model.imageUrl;
            current.avatarPath = model.avatarPath;
        }
        ChatModel updated = this.chatModel;
        Intrinsics.checkNotNull(updated);
        events.setValue(new Success(updated));
    }

    public abstract void refresh();

    @Override
    public final LiveData getTitle() {
        return this.title;
    }

    @Override
    public final LiveData getSubtitle() {
        return this.subtitle;
    }

    public final void setTitle(String str) {
        if (this.chatModel == null) {
            return;
        }
        ChatModel chatModel = this.chatModel;
        Intrinsics.checkNotNull(chatModel);
        chatModel.name = str;
        ChatModel current = this.chatModel;
        Intrinsics.checkNotNull(current);
        // A group chat gets the new name stored but no Success, so its derived values stay as they
        // were until another event arrives.
        if (!current.isGroup) {
            MutableLiveData events = this.events;
            ChatModel updated = this.chatModel;
            Intrinsics.checkNotNull(updated);
            events.setValue(new Success(updated));
        }
    }

    public final void setSubtitle(String str) {
        if (this.chatModel == null) {
            return;
        }
        ChatModel chatModel = this.chatModel;
        Intrinsics.checkNotNull(chatModel);
        chatModel.phone = str;
        ChatModel current = this.chatModel;
        Intrinsics.checkNotNull(current);
        if (!current.isGroup) {
            MutableLiveData events = this.events;
            ChatModel updated = this.chatModel;
            Intrinsics.checkNotNull(updated);
            events.setValue(new Success(updated));
        }
    }
}
