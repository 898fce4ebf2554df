/*
 * Keeps two SQLite tables in one database file. One holds favorite files, keyed by path and with
 * name, size and modified time. The other holds recycle entries that pair an item path with its
 * original path. Each method opens the database through the helper, runs its query or change, and
 * closes it again. Changing the schema version wipes both tables.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import model.FavoriteItem;
import model.MediaItem;

public final class FavoritesDatabase extends SQLiteOpenHelper {
    private static final String COLUMN_FILE_NAME = "file_name";
    private static final String COLUMN_FILE_PATH = "file_path";
    private static final String COLUMN_FILE_SIZE = "file_size";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_LAST_MODIFIED = "last_modified";
    private static final String DATABASE_NAME = "galleryFavorites.db";
    private static final int DATABASE_VERSION = 1;
    private static final String KEY_RECYCLE_PATH = "imgrecycle";
    private static final String RECY_MAIN_DATA_PATH = "rec_main_data_path";
    private static final String TABLE_NAME = "favorites";
    private static final String TABLE_RECYCLE = "recycle";

    /**
     * Opens "galleryFavorites.db" at schema version 1, with the activity used as the context.
     */
    public FavoritesDatabase(AppCompatActivity activity) {
        super(activity, "galleryFavorites.db", null, 1);
    }

    /**
     * Maps each recycle row to a MediaItem: imgrecycle becomes path and rec_main_data_path becomes
     * originalPath. Any exception ends the read, and the items gathered so far are returned.
     */
    public final ArrayList getRecycleItems() {
        ArrayList list = new ArrayList<>();
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            Cursor cursor = readableDatabase.rawQuery("select * from recycle", null);
            if (cursor.moveToFirst()) {
                do {
                    String imgRecycle = cursor.getString(cursor.getColumnIndexOrThrow("imgrecycle"));
                    String recMainDataPath = cursor.getString(cursor.getColumnIndexOrThrow("rec_main_data_path"));
                    MediaItem item = new MediaItem();
                    item.path = imgRecycle;
                    item.originalPath = recMainDataPath;
                    list.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            readableDatabase.close();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return list;
    }

    /**
     * Returns true unless insert reports -1 for an error. file_path has no unique constraint, so
     * adding the same path twice stores two rows.
     */
    public final boolean insertFavorite(long fileSize, long lastModified, String filePath, String fileName) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("file_path", filePath);
        values.put("file_name", fileName);
        values.put("file_size", fileSize);
        values.put("last_modified", lastModified);
        long insert = writableDatabase.insert("favorites", null, values);
        writableDatabase.close();
        return insert != -1L;
    }

    /**
     * Returns every favorite with only path and fileName filled in. An empty table returns an
     * empty list without the column check. If a row exists but an expected column is missing, the
     * method throws IllegalStateException.
     */
    public final ArrayList getFavorites() {
        ArrayList list = new ArrayList<>();
        SQLiteDatabase readableDatabase;
        SQLiteDatabase database = readableDatabase = getReadableDatabase();
        Cursor cursor = readableDatabase.query("favorites", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            int pathIndex = cursor.getColumnIndex("file_path");
            int nameIndex = cursor.getColumnIndex("file_name");
            int sizeIndex = cursor.getColumnIndex("file_size");
            int modifiedIndex = cursor.getColumnIndex("last_modified");
            // getColumnIndex gives -1 for an unknown column, and reading index -1 would fail row
            // by row, so the schema mismatch is reported once up front.
            if (pathIndex == -1 || nameIndex == -1 || sizeIndex == -1 || modifiedIndex == -1) {
                cursor.close();
                throw new IllegalStateException("Column index not found. Check your column names.");
            }
            do {
                String filePath = cursor.getString(pathIndex);
                String fileName = cursor.getString(nameIndex);
                cursor.getLong(sizeIndex);
                cursor.getLong(modifiedIndex);
                FavoriteItem favorite = new FavoriteItem();
                favorite.path = filePath;
                favorite.fileName = fileName;
                list.add(favorite);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return list;
    }

    /**
     * Deletes every row with this exact path, so duplicates from repeated inserts all go. It
     * returns true when at least one row was removed.
     */
    public final boolean removeFavorite(String filePath) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        int delete = writableDatabase.delete("favorites", "file_path=?", new String[]{filePath});
        if (delete <= 0) {
            Cursor cursor = writableDatabase.query("favorites", null, "file_path=?", new String[]{filePath}, null, null, null);
            cursor.getCount();
            cursor.close();
        }
        writableDatabase.close();
        return delete > 0;
    }

    /**
     * Same pattern as removeFavorite, matching recycle rows on their imgrecycle value.
     */
    public final boolean removeRecycleItem(String recyclePath) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        int delete = writableDatabase.delete("recycle", "imgrecycle=?", new String[]{recyclePath});
        if (delete <= 0) {
            Cursor cursor = writableDatabase.query("recycle", null, "imgrecycle=?", new String[]{recyclePath}, null, null, null);
            cursor.getCount();
            cursor.close();
        }
        writableDatabase.close();
        return delete > 0;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // The id column auto-increments, and no other column carries a uniqueness rule.
        database.execSQL("CREATE TABLE favorites (id INTEGER PRIMARY KEY AUTOINCREMENT, file_path TEXT, file_name TEXT, file_size INTEGER, last_modified INTEGER)");
        database.execSQL("CREATE TABLE recycle(id INTEGER PRIMARY KEY AUTOINCREMENT,imgrecycle TEXT,rec_main_data_path TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Both tables are dropped before being recreated, so every stored favorite and recycle
        // entry is lost on any version change.
        database.execSQL("DROP TABLE IF EXISTS favorites");
        database.execSQL("DROP TABLE IF EXISTS 'recycle'");
        onCreate(database);
    }
}
