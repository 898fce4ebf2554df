// Stand-in for an ads SDK internal under its renamed name: the clock that renderers are timed with.
package scheduling;

public class TrimVideoLaunch {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
