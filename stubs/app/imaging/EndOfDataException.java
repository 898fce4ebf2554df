// Stand-in for Glide's image-header reader end-of-data signal under a renamed name.
package app.imaging;

public class EndOfDataException extends Exception {
}
