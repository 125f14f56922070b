package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, kept in the "xmas_pref" SharedPreferences file: the accepted policy,
 * the fake status bar (time, network type, signal and battery levels), the message title and
 * which guides were shown. The graph builds one (SingletonComponent.mediaHelper); callers name it
 * AnalyticsTracker, AppSharedPreference, AppPreferences and XSharedPreference.
 */
public class AnalyticsTracker {

    public static final String PREF_NAME = "xmas_pref";
    public static final String KEY_MESSAGE_TITLE = "Key_Message_Title";
    public static final String KEY_GUIDE_SHOWN = "Key_Guide_Shown_";

    public final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public void put(String key, Boolean value) {
        putBoolean(key, value);
    }

    public int getInt(int defaultValue, String key) {
        return getPreferences().getInt(key, defaultValue);
    }

    public int getSetting(int defaultValue, String key) {
        return getInt(defaultValue, key);
    }

    public void putInt(int value, String key) {
        getPreferences().edit().putInt(key, value).apply();
    }

    /** The title shown over a conversation and as the input's hint ("Text Message" until renamed). */
    public String getMessageTitle() {
        return getPreferences().getString(KEY_MESSAGE_TITLE, context.getString(com.text.message.conversation.prank.R.string.default_message_title));
    }

    public void setMessageTitle(String title) {
        getPreferences().edit().putString(KEY_MESSAGE_TITLE, title).apply();
    }

    public String getStoredText() {
        return getMessageTitle();
    }

    public String getText() {
        return getMessageTitle();
    }

    public String getDefaultHint() {
        return getMessageTitle();
    }

    public String getHintText() {
        return getMessageTitle();
    }

    /** Whether guide number {@code guide} (2 = messages list, 3 = conversation) was shown. */
    public boolean isGuideShown(int guide) {
        return getBoolean(KEY_GUIDE_SHOWN + guide);
    }

    public boolean isShown(int guide) {
        return isGuideShown(guide);
    }

    public void setGuideShown(int guide) {
        putBoolean(KEY_GUIDE_SHOWN + guide, true);
    }
}
