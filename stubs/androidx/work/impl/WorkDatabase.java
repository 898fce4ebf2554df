// Stand-in for androidx.work's WorkDatabase (not served). Nothing is scheduled, so its work-spec
// DAO (o()) finds no spec.
package androidx.work.impl;

import work.WorkSpec;

public class WorkDatabase {
    public WorkSpecDao o() {
        return new WorkSpecDao();
    }

    /** Work-spec lookups. */
    public static class WorkSpecDao {
        public WorkSpec getWorkSpec(String id) {
            return null;
        }
    }
}
