// Stand-in for an androidx.room / androidx.work internal (not served; WorkManager is not rebuilt), used by
// app.collage.listeners.TypedHolder's dependency query: WorkDatabase_Impl, the generated work database.
package androidx.work.impl;

public class WorkDatabase_Impl extends t2.j_2 {
}
