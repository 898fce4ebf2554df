// Stand-in for ExoPlayer's GlProgram.Attribute under a bundled name (one class, the kind as an int):
// one active vertex attribute of a linked shader program.
package app.path;

public final class Attribute {
    public final int kind;

    public Attribute(int kind) {
        this.kind = kind;
    }
}
