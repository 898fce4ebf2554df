// Stand-in for Glide's MultiModelLoaderFactory as passed to loader factories.
package model;

public final class ConfigHolder {
}
