// Stand-in for the ads SDK's native ad image: t is its drawable.
package app.media;

public final class v10 {
    public Object t;
}
