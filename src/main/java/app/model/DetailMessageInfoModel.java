/*
 * Immutable value pairing a ChatModel with a Message, both required non-null by the constructor,
 * with equality, hash and text form built from just these two fields.
 */
package app.model;

import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;

import kotlin.jvm.internal.Intrinsics;

public final class DetailMessageInfoModel {
    public final ChatModel chatModel;
    public final Message message;

    public DetailMessageInfoModel(ChatModel chatModel, Message message) {
        // Null for either argument is rejected with an exception naming that parameter.
        Intrinsics.checkNotNullParameter(chatModel, "chatModel");
        Intrinsics.checkNotNullParameter(message, "message");
        this.chatModel = chatModel;
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailMessageInfoModel)) {
            return false;
        }
        DetailMessageInfoModel otherModel = (DetailMessageInfoModel) other;
        // Intrinsics.areEqual is a null-safe equals, so equality depends on both fields' own
        // equals methods.
        if (!Intrinsics.areEqual(this.chatModel, otherModel.chatModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, otherModel.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as 31 * chat hash + message hash; for example, hashes 2 and 5 give 67.
        int result = this.chatModel.hashCode();
        return this.message.hashCode() + result * 31;
    }

    public final String toString() {
        return "DetailMessageInfoModel(chatModel=" + this.chatModel + ", message=" + this.message + ")";
    }
}
