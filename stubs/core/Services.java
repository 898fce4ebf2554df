// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package core;

import app.support.SettingsHolder;

public class Services {
    public static final Services INSTANCE = new Services();
    public Object clock;
    public Logger logger;
    public SettingsHolder settingsHolder;
}
