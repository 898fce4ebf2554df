// Stand-in for the consent SDK's ConsentDebugSettings; s (preview debug messages) is off.
package app.media;

public final class e1_2 {
    public boolean s;
}
