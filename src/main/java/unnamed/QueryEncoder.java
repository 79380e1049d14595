/*
 * Joins the map into key=value pairs separated by '&'. Copying into a TreeMap orders the pairs by
 * key whatever the map's own order, so {b=2, a=null} gives "a=&b=2".
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the form body text from its pairs, keys in sorted order.
 */
public class QueryEncoder {

    public String encode(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // A null key makes the TreeMap copy throw NullPointerException.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return sb.toString();
    }
}
