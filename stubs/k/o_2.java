// Stand-in for a library internal (under its obfuscated name), used only by duplicate.DispatchRunnable's merged
// library cases, which this app never builds: SerialExecutor: a() schedules the next task.
package k;

public class o_2 {
    public void a() {
    }
}
