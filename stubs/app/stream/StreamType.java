// Stand-in for a library's stream kinds, chosen by name suffix (zip, gzip, other).
package app.stream;

public enum StreamType {
    ZIP,
    GZIP,
    OTHER;

    public static StreamType fromName(String name) {
        if (name.endsWith(".zip")) {
            return ZIP;
        }
        if (name.endsWith(".gz")) {
            return GZIP;
        }
        return OTHER;
    }
}
