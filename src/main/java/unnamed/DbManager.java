/*
 * Opens the app database and keeps one greenDAO session in a static field for repositories to
 * share. init must run before getDaoSession, which returns null until then.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.erongdu.wireless.greendao.dao.DaoMaster;
import com.erongdu.wireless.greendao.dao.DaoSession;

public class DbManager {
    private static DaoSession daoSession;

    public static void init(String dbName, DbOpenHelper.OnUpgradeListener listener) {
        Context context = AppContextHolder.getContext();
        DbOpenHelper openHelper = new DbOpenHelper(context, dbName, null, listener);
        // getWritableDatabase creates or upgrades the file, so DbOpenHelper's upgrade listener may
        // be called during this line.
        SQLiteDatabase db = openHelper.getWritableDatabase();

        DaoMaster greenDao = new DaoMaster(db);
       daoSession = greenDao.newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
