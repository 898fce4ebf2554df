// Stand-in for the bundled image loader's bitmap displayer (library internals no job runs).
package app.display;

public class ImageDisplayer {
    public final int kind;

    public ImageDisplayer(int kind) {
        this.kind = kind;
    }
}
