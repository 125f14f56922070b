package ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

/** The binding adapters of the pick-member rows (item_pick_member). */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** The check circle of a row: checked when its chat is selected. */
    public static void bindChatImage(ImageView view, ChatModel chatModel) {
        view.setImageResource(chatModel != null && chatModel.selected
                ? R.drawable.ic_baseline_check_circle_24 : R.drawable.ic_circle_uncheck_grey_24);
    }

    /** The name of a row's chat, else its phone, else "unknown". */
    public static void bindChatName(TextView view, ChatModel chatModel) {
        String name = chatModel == null ? null : chatModel.name != null && !chatModel.name.isEmpty() ? chatModel.name : chatModel.phone;
        view.setText(name != null && !name.isEmpty() ? name : view.getContext().getString(R.string.unknown));
    }
}
