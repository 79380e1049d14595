/*
 * Singleton store for GestureBean rows that uses the name as the key: save overwrites any record
 * with the same name, findByName and deleteByName query by it, and clear empties the table. The
 * DAO is taken from DbManager's shared session when the holder creates the instance, so
 * DbManager.init must run before the first getInstance call.
 */
package unnamed;

import android.text.TextUtils;

import com.erongdu.wireless.greendao.dao.GestureBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;

public class GestureRepository implements DataStore {

    /**
     * Fetched once, at construction; if the session is null, this throws before any method can
     * run.
     */
    private GestureBeanDao gestureDao = DbManager.getDaoSession().getGestureBeanDao();

    private GestureRepository() {
    }

    public static GestureRepository getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public <T> void save(T data) {
        if (gestureDao != null && data != null && data instanceof GestureBean) {
            GestureBean bean = (GestureBean) data;
            // reuse the id of an existing record with the same name
            GestureBean query = findByName(bean.getName());
            if (query != null) {
                bean.setId(query.getId());
            }
            // insertOrReplace replaces the row whose id matches and inserts otherwise, so each
            // name keeps a single row.
            gestureDao.insertOrReplace(bean);
        }
    }

    @Override
    public <T> void saveAll(List<T> dataList) {

    }

    @Override
    public <T> T get(String id) {
        return null;
    }

    @Override
    public List getAll() {
        return null;
    }

    @Override
    public void remove(String id) {
    }

    @Override
    public void clear() {
        if (gestureDao != null) {
            gestureDao.deleteAll();
        }
    }

    @Override
    public boolean contains(String id) {
        return false;
    }

    @Override
    public long count() {
        return 0;
    }

    public GestureBean findByName(String name) {
        if (gestureDao != null && !TextUtils.isEmpty(name)) {
            QueryBuilder<GestureBean> builder = gestureDao.queryBuilder();
            builder.where(GestureBeanDao.Properties.Name.eq(name));

            // unique returns null when no row matches and throws when several rows match.
            return builder.unique();
        }

        return null;
    }

    public void deleteByName(String name) {
        if (gestureDao != null && !TextUtils.isEmpty(name)) {
            QueryBuilder<GestureBean> builder = gestureDao.queryBuilder();
            builder.where(GestureBeanDao.Properties.Name.eq(name));
            DeleteQuery<GestureBean> bulk = builder.buildDelete();
            // Runs a single SQL DELETE for every row with the name, without detaching entities
            // already held in the DAO's identity scope.
            bulk.executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * Holder idiom: the JVM loads this class on the first getInstance call and creates exactly one
     * instance.
     */
    private static class Holder {
        static GestureRepository INSTANCE = new GestureRepository();
    }
}
