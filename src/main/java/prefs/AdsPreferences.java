package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixbevia.nextlibabc.data.model.AdType;
import com.ixbevia.nextlibabc.data.model.sub.Gg;
import com.ixbevia.nextlibabc.data.model.sub.MaxBid;
import com.ixbevia.nextlibabc.data.model.sub.MyAss;

/**
 * The ad library's stored state in one SharedPreferences file: the ad config sections written by
 * NetworkInfoSaver under "KEY_AD_NETWORK_" plus the model's class name, the encoded house-ad lists,
 * the referrer, and the show counts and load times per ad type. Callers name it AdsPreferences
 * and NextGenSharePreferenceUtils, and reach the file as both preferences and sharedPreferences.
 */
public class AdsPreferences {
    public static final String PREF_NAME = "nextgen_ads_pref";
    public static final String KEY_AD_NETWORK = "KEY_AD_NETWORK_";

    /** The shared instance; callers create it on first use. */
    public static AdsPreferences instance;

    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    /** One JSON helper under the names the callers use. */
    public final JsonHelper gson = new JsonHelper();
    public final JsonHelper json = gson;
    public final JsonHelper jsonParser = gson;
    public final JsonHelper jsonHelper = gson;

    public AdsPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences = preferences;
    }

    public static AdsPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AdsPreferences(context);
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getShowCount(AdType adType) {
        return preferences.getInt("key_Show_Count_" + adType.name(), 0);
    }

    public void setShowCount(AdType adType, int count) {
        preferences.edit().putInt("key_Show_Count_" + adType.name(), count).apply();
    }

    public long getLastLoadTime(AdType adType, boolean isNative) {
        return preferences.getLong(loadTimeKey(adType, isNative), -1L);
    }

    public void setLoadTime(AdType adType, boolean isNative, long time) {
        preferences.edit().putLong(loadTimeKey(adType, isNative), time).apply();
    }

    private static String loadTimeKey(AdType adType, boolean isNative) {
        return (isNative ? "key_Last_Load_Time_Native_" : "key_Last_Load_Time_") + adType.name();
    }

    /** A stored config section, or null when it is missing or empty. */
    public <T> T getSection(Class<T> type) {
        String stored = getString(KEY_AD_NETWORK + type.getName());
        return stored == null || stored.isEmpty() ? null : gson.fromJson(type, stored);
    }

    public Gg getGg() {
        return getSection(Gg.class);
    }

    public MaxBid getMaxBid() {
        return getSection(MaxBid.class);
    }

    public MyAss getMyAss() {
        return getSection(MyAss.class);
    }
}
