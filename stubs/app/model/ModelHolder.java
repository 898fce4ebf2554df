// Stand-in for Glide's ModelLoaderFactory under its renamed form.
package app.model;

public interface ModelHolder {
    DecoderHolder createPlayerMessage(ConfigHolder config);
}
