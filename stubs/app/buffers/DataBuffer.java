// Stand-in for ExoPlayer's DecoderInputBuffer under the used name: its flags.
package app.buffers;

public class DataBuffer {
    public int flags;
}
