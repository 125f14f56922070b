package types;

import com.prankmessage.model.local.MessageType;

/**
 * Which preview the chat list shows for a last message of a type: 1 its text, 2 its photo or video
 * count, 3 a sticker, 4 a voice message, 0 none (a time row).
 */
public final class MessageKind {

    public static int classify(int type) {
        switch (type) {
            case MessageType.TEXT:
                return 1;
            case MessageType.IMAGE:
                return 2;
            case MessageType.STICKER:
                return 3;
            case MessageType.AUDIO:
                return 4;
            default:
                return 0;
        }
    }
}
