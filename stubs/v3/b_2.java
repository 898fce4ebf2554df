// Stand-in for an androidx.room / androidx.work internal (not served; WorkManager is not rebuilt), used by
// app.collage.listeners.TypedHolder's dependency query: a DAO insertion adapter (kind 3 or 0) on the database.
package v3;

public final class b_2 {
    public final t2.j_2 database;
    public final int kind;

    public b_2(t2.j_2 database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
