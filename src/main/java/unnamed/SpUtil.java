/*
 * Wraps private SharedPreferences files. get and put choose the typed getter or putter from the
 * runtime type of the value, and anything else is stored as its toString text. Objects go through
 * one shared Gson as JSON, keyed by the class's full name, so each class holds at most one stored
 * object per file. Every write uses apply, which changes the in-memory values at once and writes
 * the file in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences access: plain values by key, whole objects as JSON under their class name.
 */
public class SpUtil {
    private static final Gson GSON = new Gson();

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The stored value, of the default value's type (Boolean, Integer, Long, Float or String). */
    public static Object get(SharedPreferences prefs, String key, Object defValue) {
        // The default's type must match how the key was stored, because a typed getter on a value
        // of another type throws ClassCastException. For example, a default of false reads a
        // Boolean.
        if (defValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return prefs.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return prefs.getFloat(key, (Float) defValue);
        }
        return prefs.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void put(SharedPreferences prefs, String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void putObject(SharedPreferences prefs, Object object) {
        prefs.edit().putString(object.getClass().getName(), GSON.toJson(object)).apply();
    }

    /**
     * Returns defValue only when nothing was stored under the class name.
     */
    public static <T> T getObject(SharedPreferences prefs, Class<T> clazz, T defValue) {
        String json = prefs.getString(clazz.getName(), null);
        return json == null ? defValue : GSON.fromJson(json, clazz);
    }

    public static void remove(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }
}
