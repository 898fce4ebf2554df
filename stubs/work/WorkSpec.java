// Stand-in for androidx.work's WorkSpec: whether it has constraints worth tracking.
package work;

public final class WorkSpec {
    public boolean isValid() {
        return false;
    }
}
