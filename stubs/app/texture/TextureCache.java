// Stand-in for a bundled texture cache (renamed): only the type.
package app.texture;

public final class TextureCache {
}
