// Stand-in for ExoPlayer's mp4 Atom under its bundled name: a box type as four characters packed in
// an int.
package app.media;

public abstract class Atom {
    public final int type;

    public Atom(int type) {
        this.type = type;
    }

    /** The four characters of a box type, e.g. "moov". */
    public static String getAtomTypeString(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF)
                + (char) (type & 0xFF);
    }
}
