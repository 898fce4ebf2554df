// Stand-in for an ads SDK internal task (under its obfuscated name): a() runs it, doing nothing here.
package app.analytics.task;

public class t0_2 {
    public void a() {
    }
}
