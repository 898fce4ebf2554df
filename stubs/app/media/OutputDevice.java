// Stand-in for ExoPlayer's routed audio device info.
package app.media;

public final class OutputDevice {
}
