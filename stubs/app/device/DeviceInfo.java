// Stand-in for the consent SDK's device info record under a renamed name.
package app.device;

public class DeviceInfo {
    public int osType;
    public Object model;
    public Object apiLevel;
}
