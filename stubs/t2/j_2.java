// Stand-in for an androidx.room / androidx.work internal (not served; WorkManager is not rebuilt), used by
// app.collage.listeners.TypedHolder's dependency query: RoomDatabase. Nothing is scheduled, so a query
// finds no rows.
package t2;

import android.database.Cursor;
import android.database.MatrixCursor;

public class j_2 {
    /** Checks the call is allowed here (always). */
    public void b() {
    }

    public Cursor g(m_2 query) {
        return new MatrixCursor(new String[]{"work_spec_id"});
    }
}
