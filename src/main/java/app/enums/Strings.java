/*
 * Name n-1 of each array belongs to code n, so the order of the arrays fixes every stored code,
 * and reordering them would change what saved values mean.
 */
package app.enums;

/**
 * The stored names of the enum codes (0 = none): avatar types (AvatarKind), message types
 * (MessageType) and reactions. Each parse* is the inverse; an unknown name throws.
 */
public final class Strings {
    private static final String[] AVATAR_TYPES = {"Empty", "Image", "Text", "Emoji"};

    private static final String[] MESSAGE_TYPES = {"Time", "Text", "Image", "Sticker", "Audio"};

    private static final String[] REACTIONS = {"None", "Heart", "Like", "Dislike", "Haha", "Emphasis", "Question"};

    public static String avatarTypeName(int code) {
        // Code 0 yields the text "null"; a code past the end of the array, such as 5 here, throws
        // ArrayIndexOutOfBoundsException.
        return code == 0 ? "null" : AVATAR_TYPES[code - 1];
    }

    public static String messageTypeName(int code) {
        return code == 0 ? "null" : MESSAGE_TYPES[code - 1];
    }

    public static String reactionTypeName(int code) {
        return code == 0 ? "null" : REACTIONS[code - 1];
    }

    public static int parseMessageType(String name) {
        return parse(MESSAGE_TYPES, name);
    }

    public static int parseReactionType(String name) {
        return parse(REACTIONS, name);
    }

    /**
     * The match is exact and case-sensitive: "Like" sits at index 2 of REACTIONS, so it parses to
     * 3, while null maps back to the none code 0.
     */
    private static int parse(String[] names, String name) {
        if (name == null) {
            return 0;
        }
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + name);
    }
}
