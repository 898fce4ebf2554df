// Stand-in for a crash-reporting internal (Crashlytics is not served here): a crash report bound to its controller v.
package id;

public class k_2 {
    public n_2 v;
}
