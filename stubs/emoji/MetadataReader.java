// Stand-in for EmojiCompat's metadata reader, bundled under this name. androidx.emoji2 is not part of
// the build: the metadata is kept as the mapped font buffer itself.
package emoji;

import java.nio.ByteBuffer;

public final class MetadataReader {
    private MetadataReader() {
    }

    public static Object read(ByteBuffer buffer) {
        return buffer;
    }
}
