// Stand-in for an ads SDK internal under its renamed name: a renderer could not be built.
package app.media;

public class RendererException extends Exception {
}
