// Stand-in for an androidx.room / androidx.work internal (not served; WorkManager is not rebuilt), used by
// app.collage.listeners.TypedHolder's dependency query: RoomSQLiteQuery: its SQL and bound arguments.
package t2;

public final class m_2 {
    public final String sql;
    public final Object[] arguments;

    private m_2(int argumentCount, String sql) {
        this.sql = sql;
        this.arguments = new Object[argumentCount + 1];
    }

    public static m_2 f(int argumentCount, String sql) {
        return new m_2(argumentCount, sql);
    }

    public void h(int index) {
        arguments[index] = null;
    }

    public void i(int index, String value) {
        arguments[index] = value;
    }

    /** Releases the query (nothing is pooled). */
    public void k() {
    }
}
