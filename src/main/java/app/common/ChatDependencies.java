package app.common;

/**
 * Helpers for enums stored as codes (0 = none, else ordinal + 1), as ChatModel.avatarType,
 * Message.type and Message.reactionType hold them.
 */
public final class ChatDependencies {
    /** The 0-based ordinal of a code. */
    public static int ordinalOf(int code) {
        return code - 1;
    }

    public static int ordinal(int code) {
        return code - 1;
    }

    /** A hash for the code; 0 for none. */
    public static int hashOf(int code) {
        return code == 0 ? 0 : Integer.hashCode(code);
    }

    /**
     * The message list's row type for a message type code other than media: 0 the time header,
     * 3 a sticker, 4 a voice message, 1 (text) otherwise.
     */
    public static int getViewType(int messageType) {
        switch (messageType) {
            case 1:
                return 0;
            case 4:
                return 3;
            case 5:
                return 4;
            default:
                return 1;
        }
    }

    /** The codes 1..count, in ordinal order. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
