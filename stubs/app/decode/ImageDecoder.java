// Stand-in for the bundled image loader's image decoder (library internals no job runs).
package app.decode;

public class ImageDecoder {
}
