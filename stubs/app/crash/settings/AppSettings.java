// Stand-in for the crash-reporting SDK's parsed settings: when they expire.
package app.crash.settings;

public class AppSettings {
    public long expiresAtMillis;
}
