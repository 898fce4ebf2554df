// Stand-in for the crash-reporting SDK's settings controller (bundled code no job runs): the parts
// of a settings fetch, as plain fields.
package app.crash.settings;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;
import app.crash.parse.SettingsParser;

public class SettingsManager {
    public Context context;
    public SettingsQuery query;
    public SettingsClient client;
    public SettingsParser parser;
    public SettingsCache cache;
    public final AtomicReference settingsRef = new AtomicReference();
    public final AtomicReference pendingResult = new AtomicReference();
}
