// Stand-in for Glide's MultiModelLoaderFactory as passed to loader factories.
package app.model;

public final class ConfigHolder {
}
