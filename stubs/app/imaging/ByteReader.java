// Stand-in for Glide's image-header Reader under a renamed name.
package app.imaging;

public interface ByteReader {
    long skipBytes(long count);

    short readUnsignedByte() throws EndOfDataException;

    int readUnsignedShort() throws EndOfDataException;

    int readBytes(int length, byte[] buffer);
}
