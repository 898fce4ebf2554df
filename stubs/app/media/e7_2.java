// Stand-in for the ads SDK URL-load failure callback: told why a URL failed to load.
package app.media;

public interface e7_2 {
    void f(f7_2 error);
}
