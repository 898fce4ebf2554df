// Stand-in for the crash-reporting SDK's settings parser: the clock the expiry is computed with.
package app.crash.parse;

public class SettingsParser {
    public Object clock;
}
