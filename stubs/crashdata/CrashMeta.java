// Stand-in for Firebase Crashlytics' session metadata; it carries nothing.
package crashdata;

public final class CrashMeta {
}
