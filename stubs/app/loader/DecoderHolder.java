// Stand-in for Glide's ModelLoader base.
package app.loader;

public abstract class DecoderHolder {
}
