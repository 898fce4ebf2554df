// Stand-in for ExoPlayer's AudioCapabilitiesReceiver: its attributes, device and last capabilities.
package app.media;

public final class CapabilitiesTracker {
    public Object attributes;
    public Object device;
    public OutputCapabilities capabilities;

    public void onCapabilitiesChanged(OutputCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
