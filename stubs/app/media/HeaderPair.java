// Stand-in for an ads SDK internal under its renamed name: one HTTP header.
package app.media;

public final class HeaderPair {
    public final String name;
    public final String value;

    public HeaderPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
