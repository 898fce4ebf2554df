// Stand-in for an ads SDK internal under its renamed name: a native ad image backed by a remote one.
package app.media;

public class AdImage {
    public final RemoteAdImage image;

    public AdImage(RemoteAdImage image) {
        this.image = image;
    }
}
