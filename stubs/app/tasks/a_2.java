// Stand-in for datatransport's DefaultScheduler (datatransport is not served here): no backend is registered,
// so every event is refused with "not registered".
package app.tasks;

import java.util.logging.Logger;

public final class a_2 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");
    public final Backends c = new Backends();
    public Object e;

    public static final class Backends {
        public k6.f_2 a(String name) {
            return null;
        }
    }
}
