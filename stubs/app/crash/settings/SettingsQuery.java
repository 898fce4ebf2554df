// Stand-in for the crash-reporting SDK's settings request values: the installation id.
package app.crash.settings;

public class SettingsQuery {
    public String instanceId;
}
