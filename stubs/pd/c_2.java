// Stand-in for a crash-reporting internal (Crashlytics is not served here): the report settings.
package pd;

public class c_2 {
}
