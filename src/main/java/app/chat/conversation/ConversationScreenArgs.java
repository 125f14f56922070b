/*
 * Navigation arguments for the conversation screen: one required long, chatId, which fromBundle
 * copies from a Bundle into the arguments map and which getChatId, equals, toString and hashCode
 * read back.
 */
package app.chat.conversation;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ConversationScreenArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static ConversationScreenArgs fromBundle(Bundle bundle) {
    ConversationScreenArgs __result = new ConversationScreenArgs();
    bundle.setClassLoader(ConversationScreenArgs.class.getClassLoader());
    if (bundle.containsKey("chatId")) {
      long chatId;
      chatId = bundle.getLong("chatId");
      __result.arguments.put("chatId", chatId);
    } else {
      // A bundle without chatId fails here instead of producing args with an empty map.
      throw new IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getChatId() {
    // Unboxes the stored Long, so on args not filled by fromBundle the entry is null and this
    // throws a NullPointerException.
    return (long) arguments.get("chatId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConversationScreenArgs that = (ConversationScreenArgs) object;
    if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
      return false;
    }
    return getChatId() == that.getChatId();}

  @Override
  public String toString() {
    return "ConversationScreenArgs{"
        + "chatId=" + getChatId()
        + "}";
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves, e.g. chatId 2^32 + 5
    // gives 1 ^ 5 = 4, then 31 + 4 = 35.
    result = 31 * result + (int)(getChatId() ^ (getChatId() >>> 32));
    return result;
  }
}
