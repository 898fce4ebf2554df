// Stand-in for ExoPlayer's mp4 LeafAtom under its bundled name: a box and its payload.
package app.media;

public final class LeafAtom extends Atom {
    public final ParsableByteArray data;

    public LeafAtom(int type, ParsableByteArray data) {
        super(type);
        this.data = data;
    }
}
