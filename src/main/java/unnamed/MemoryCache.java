/*
 * Keeps key/value pairs in a ConcurrentHashMap, which rejects nulls. For that reason null keys and
 * values are filtered out here: lookups with a null key give false or null, and puts with a null
 * key or value are ignored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory key/value cache in front of the preferences.
 */
public class MemoryCache<K, V> {
    private final ConcurrentHashMap<K, V> map = new ConcurrentHashMap<>();

    public boolean containsKey(K key) {
        return key != null && map.containsKey(key);
    }

    public V get(K key) {
        return key == null ? null : map.get(key);
    }

    public void put(K key, V value) {
        if (key != null && value != null) {
            map.put(key, value);
        }
    }

    public void remove(K key) {
        if (key != null) {
            map.remove(key);
        }
    }
}
