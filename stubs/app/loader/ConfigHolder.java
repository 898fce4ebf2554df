// Stand-in for Glide's MultiModelLoaderFactory as passed to loader factories.
package app.loader;

public final class ConfigHolder {
}
