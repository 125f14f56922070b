package chat.viewmodel;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;

import state.LoadingEvent;
import state.Success;

import com.applovin.exoplayer2.m.t_2;
import com.jalmelia.fakeimess.app.PrankApp;
import com.prankmessage.model.local.ChatModel;

import flow.FlowUtils;

import runtime.Checks;

import livedata.BindingAdapters;

/**
 * Every exposed stream is built from events. Each Success posted here carries the same chatModel
 * instance that the mappers read back.
 */
public abstract class ChatViewModel extends BaseViewModel {
    public final PrankApp app;
    public ChatModel chatModel;
    public final d0_2 actionText;
    public final d0_2 canSave;
    public final d0_2 state;
    public final d0_2 subtitle;
    public final d0_2 title;

    public ChatViewModel(PrankApp prankApp) {
        Checks.checkNotNullParameter(prankApp, "app");
        this.app = prankApp;
        // The title and subtitle streams come first because they do not depend on this view
        // model's state.
        this.title = BindingAdapters.map(this.events, new t_2(28));
        this.subtitle = BindingAdapters.map(this.events, new t_2(29));
        this.actionText = BindingAdapters.map(this.events, new StateMapper(this, 0));
        this.state = FlowUtils.stateOf(0, this.events);
        this.canSave = BindingAdapters.map(this.events, new StateMapper(this, 1));
    }

    /**
     * Posts a loading event, then copies only the avatar fields of model onto the current chat and
     * posts Success. The title, subtitle, group flag and members of model are ignored. chatModel
     * must already be set.
     */
    public final void applyModel(ChatModel model) {
        f0_2 events = this.events;
        events.j(new LoadingEvent());
        ChatModel current = this.chatModel;
        if (current != null) {
            int avatarType = model.avatarType;
            FlowUtils.checkNotNullEnum(avatarType, "<set-?>");
            current.avatarType = avatarType;
            current.avatarData = model.avatarData;
            current.imageUrl = model.imageUrl;
            current.imagePath = model.imagePath;
        }
        ChatModel updated = this.chatModel;
        Checks.checkNotNull(updated);
        events.j(new Success(updated));
    }

    public abstract void refresh();

    @Override
    public final d0_2 getTitle() {
        return this.title;
    }

    @Override
    public final d0_2 getSubtitle() {
        return this.subtitle;
    }

    /**
     * Does nothing while no chat is loaded. For a group chat the title is stored but no Success is
     * posted, so the derived streams keep their old values.
     */
    public final void setTitle(String str) {
        if (this.chatModel == null) {
            return;
        }
        ChatModel chatModel = this.chatModel;
        Checks.checkNotNull(chatModel);
        chatModel.title = str;
        ChatModel current = this.chatModel;
        Checks.checkNotNull(current);
        if (!current.isGroup) {
            f0_2 events = this.events;
            ChatModel updated = this.chatModel;
            Checks.checkNotNull(updated);
            events.j(new Success(updated));
        }
    }

    /**
     * For a group chat the subtitle is stored without posting, as in setTitle.
     */
    public final void setSubtitle(String str) {
        ChatModel chatModel = this.chatModel;
        Checks.checkNotNull(chatModel);
        chatModel.subtitle = str;
        ChatModel current = this.chatModel;
        Checks.checkNotNull(current);
        if (!current.isGroup) {
            f0_2 events = this.events;
            ChatModel updated = this.chatModel;
            Checks.checkNotNull(updated);
            events.j(new Success(updated));
        }
    }
}
