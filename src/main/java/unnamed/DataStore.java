/*
 * Storage contract for records keyed by a string id; GestureRepository implements it over a
 * greenDAO table.
 */
package unnamed;

import java.util.List;

public interface DataStore {

    <T> void save(T data);

    <T> void saveAll(List<T> dataList);

    <T> T get(String id);

    List getAll();

    void remove(String id);

    void clear();

    boolean contains(String id);

    long count();
}
