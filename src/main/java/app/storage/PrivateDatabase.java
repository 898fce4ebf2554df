/*
 * Stores a mapping from a private item path to its original path in a Private table inside
 * "stories.db". It also creates a Stories table with a single text column. Rows are added one at a
 * time and read back all together as a map. Schema creation only adds missing tables, so existing
 * rows survive an upgrade.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public final class PrivateDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "stories.db";
    private static final int DATABASE_VERSION = 1;
    private static final String PRIVATE_DATA_PATH = "private_data_path";
    private static final String PRIVATE_ID = "private_id";
    private static final String PRIVATE_MAIN_DATA_PATH = "private_main_data_path";
    private static final String STORIES_DATA = "stories_data";
    private static final String STORIES_ID = "stories_id";
    private static final String TABLE_PRIVATE = "Private";
    private static final String TABLE_STORIES = "Stories";

    public PrivateDatabase(FragmentActivity activity) {
        super(activity, "stories.db", null, 1);
    }

    /**
     * The insert is skipped if the database is not open, and any exception during the insert is
     * silently ignored.
     */
    public final void addPrivateItem(String dataPath, String mainDataPath) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues values = new ContentValues();
        if (writableDatabase.isOpen()) {
            try {
                values.put("private_data_path", dataPath);
                values.put("private_main_data_path", mainDataPath);
                writableDatabase.insert("Private", null, values);
                writableDatabase.close();
            } catch (Exception e) {}
        }
    }

    /**
     * Builds a map from private_data_path to private_main_data_path. If two rows share a data
     * path, the later row read replaces the earlier value. An exception returns whatever was read
     * before it.
     */
    public final HashMap getPrivateItems() {
        HashMap map = new HashMap<>();
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor cursor = readableDatabase.rawQuery("select * from Private", null);
            if (cursor.moveToFirst()) {
                do {
                    map.put(cursor.getString(cursor.getColumnIndexOrThrow("private_data_path")), cursor.getString(cursor.getColumnIndexOrThrow("private_main_data_path")));
                } while (cursor.moveToNext());
            }
            cursor.close();
            readableDatabase.close();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return map;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS Private(private_id INTEGER PRIMARY KEY AUTOINCREMENT,private_data_path TEXT,private_main_data_path TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS Stories(stories_id INTEGER PRIMARY KEY AUTOINCREMENT,stories_data TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Because of IF NOT EXISTS, these statements and the onCreate call after them leave
        // existing tables and their rows untouched.
        database.execSQL("CREATE TABLE IF NOT EXISTS Private(private_id INTEGER PRIMARY KEY AUTOINCREMENT,private_data_path TEXT,private_main_data_path TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS Stories(stories_id INTEGER PRIMARY KEY AUTOINCREMENT,stories_data TEXT)");
        onCreate(database);
    }
}
