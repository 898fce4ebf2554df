// Stand-in for the crash-reporting SDK's settings file cache: the file the settings are saved to.
package app.crash.settings;

import java.io.File;

public class SettingsCache {
    public File file;
}
