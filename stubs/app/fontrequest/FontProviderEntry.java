// Stand-in for EmojiCompat's font provider entry under a renamed name.
package app.fontrequest;

public final class FontProviderEntry {
    public FontRequestWorker worker;
}
