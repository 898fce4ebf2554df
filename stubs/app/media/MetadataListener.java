// Stand-in for an ads SDK internal under its renamed name: an ad event listener.
package app.media;

public interface MetadataListener {
    void onMetadata(AdMetadata event);
}
