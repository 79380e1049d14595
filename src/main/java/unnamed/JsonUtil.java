/*
 * Holds a single Gson for the app, reached through getInstance, and uses it to turn objects into
 * JSON text.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * One shared Gson.
 */
public class JsonUtil {
    private static final JsonUtil INSTANCE = new JsonUtil();
    private final Gson gson = new Gson();

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
