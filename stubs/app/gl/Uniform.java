// Stand-in for ExoPlayer's GlProgram.Uniform under a bundled name (one class, the kind as an int):
// one active uniform of a linked shader program.
package app.gl;

public final class Uniform {
    public final int kind;

    public Uniform(int kind) {
        this.kind = kind;
    }
}
