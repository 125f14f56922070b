package prefs;

import com.google.gson.Gson;

/**
 * The ad library's JSON helper over Gson. Callers read with fromJson, parse or b (type first,
 * then the JSON) and write with g.
 */
public class JsonHelper {
    public final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(Class<T> type, String json) {
        return fromJson(type, json);
    }

    public <T> T b(Class<T> type, String json) {
        return fromJson(type, json);
    }

    public String g(Object value) {
        return gson.toJson(value);
    }
}
