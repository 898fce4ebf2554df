// Stand-in for Glide's ModelLoaderFactory under its renamed form.
package model;

public interface LoaderFactory {
    ModelHolder createAdapter(ConfigHolder config);
}
