/*
 * Singleton over one SharedPreferences file with an in-memory cache in front of it. Objects are
 * stored under their class's full name and plain values under a caller's key. Every put writes to
 * both the cache and the preferences, and a read fills the cache on a miss. setPrefsName must be
 * called before the first getInstance, because the constructor opens the file with whatever name
 * is stored at that time.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

public class PrefsManager {

    private SharedPreferences prefs;

    private MemoryCache<String, Object> memoryCache;

    /**
     * Static so it can be set before the holder creates the instance; a later change does not
     * reopen the file.
     */
    private static String prefsName;

    private PrefsManager() {
        this.prefs = SpUtil.getPreferences(AppContextHolder.getContext(), prefsName);
    }

    public static PrefsManager getInstance() {
        return Holder.INSTANCE;
    }

    public static void setPrefsName(String prefsName) {
        PrefsManager.prefsName = prefsName;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> clazz) {
        Object result = null;
        if (clazz != null) {
            String key = getKey(clazz);

            // getMemoryCache runs first so the cache exists before memoryCache is used directly on
            // the following lines.
            if (getMemoryCache().containsKey(key)) {
                result = memoryCache.get(key);
            } else {
                result = SpUtil.getObject(prefs, clazz, null);
                // Null results are not cached, so a missing object is read from preferences again
                // on each call.
                if (result != null) {
                    memoryCache.put(key, result);
                }
            }
        }

        return (T) result;
    }

    public Object get(String key, Object defValue) {
        Object result = null;
        if (getMemoryCache().containsKey(key)) {
            result = memoryCache.get(key);
        } else {
            result = SpUtil.get(prefs, key, defValue);
            if (result != null) {
                memoryCache.put(key, result);
            }
        }

        return result;
    }

    public void put(Object clss) {
        if (clss != null) {
            String key = getKey(clss.getClass());
            // Cache and preferences are written together, so a later get returns this object
            // without reading the file.
            getMemoryCache().put(key, clss);
            SpUtil.putObject(prefs, clss);
        }
    }

    public void put(String key, Object value) {
        getMemoryCache().put(key, value);
        SpUtil.put(prefs, key, value);
    }

    public void remove(Class<?> clazz) {
        if (clazz != null) {
            String key = getKey(clazz);
            getMemoryCache().remove(key);
            SpUtil.remove(prefs, key);
        }
    }

    public void remove(String key) {
        if (!TextUtils.isEmpty(key)) {
            getMemoryCache().remove(key);
            SpUtil.remove(prefs, key);
        }
    }

    private String getKey(Class<?> clazz) {
        // The full class name keeps classes with the same simple name in different packages under
        // separate keys.
        return clazz.getName();
    }

    /**
     * Created lazily on first use; every public method reaches the cache through here first.
     */
    private MemoryCache<String, Object> getMemoryCache() {
        if (memoryCache == null) {
            memoryCache = new MemoryCache<>();
        }
        return memoryCache;
    }

    private static class Holder {

        static PrefsManager INSTANCE = new PrefsManager();
    }
}
