/*
 * Navigation directions for the global conversation-screen action, carrying one long chatId. The
 * constructor stores the id in the arguments map, and getArguments copies it into a Bundle for
 * navigation. equals, hashCode and toString all read it back through getChatId.
 */
package navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.text.message.conversation.prank.R;

import java.util.HashMap;

public final class ConversationScreenAction implements NavDirections {
    /**
     * Keys are argument names; the only constructor puts chatId in as a boxed Long.
     */
    public final HashMap arguments = new HashMap();

    public ConversationScreenAction(long j) {
        this.arguments.put("chatId", Long.valueOf(j));
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("chatId")) {
            bundle.putLong("chatId", ((Long) this.arguments.get("chatId")).longValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_conversationScreen;
    }

    /**
     * Unboxes the stored Long; if the key were removed from the map, the unboxing would throw
     * NullPointerException.
     */
    public final long getChatId() {
        return ((Long) this.arguments.get("chatId")).longValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj == null || getClass() != obj.getClass())) {
            ConversationScreenAction actionGlobalConversationScreen = (ConversationScreenAction) obj;
            // Compares presence of the key first, then the unboxed ids.
            if (this.arguments.containsKey("chatId") != actionGlobalConversationScreen.arguments.containsKey("chatId")) {
                return false;
            }
            if (getChatId() != actionGlobalConversationScreen.getChatId()) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the long's high and low halves into an int, e.g. chatId 5 gives (5 + 31) * 31 =
        // 1116, then adds the action id.
        return ((((int) (getChatId() ^ (getChatId() >>> 32))) + 31) * 31) + R.id.action_global_conversationScreen;
    }

    @Override
    public final String toString() {
        return "ActionGlobalConversationScreen(actionId=" + R.id.action_global_conversationScreen + "){chatId=" + getChatId() + "}";
    }
}
