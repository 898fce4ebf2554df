// Stand-in for Glide's ModelLoader base.
package app.model;

public abstract class DecoderHolder {
}
