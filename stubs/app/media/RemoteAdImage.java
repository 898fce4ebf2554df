// Stand-in for an ads SDK internal under its renamed name: a remote native ad image.
package app.media;

public interface RemoteAdImage {
}
