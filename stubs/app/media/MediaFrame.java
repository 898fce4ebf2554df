// Stand-in for a bundled media type (renamed) that the merged ShaderProgram only holds: only the
// type.
package app.media;

public final class MediaFrame {
}
