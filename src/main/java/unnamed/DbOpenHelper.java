/*
 * SQLite open helper for the generated greenDAO schema that hands schema-version upgrades to an
 * optional listener instead of handling them itself.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbOpenHelper extends com.erongdu.wireless.greendao.dao.DaoMaster.OpenHelper {

    private OnUpgradeListener upgradeListener;

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, OnUpgradeListener listener) {
        super(context, name, factory);
        if (listener != null) {
            upgradeListener = listener;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (this.upgradeListener != null) {
            upgradeListener.onUpgrade2(db, oldVersion, newVersion);
        }
    }

    /**
     * Callback passed to DbManager.init to migrate the database from oldVersion to newVersion.
     */
    public interface OnUpgradeListener {
        void onUpgrade2(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
