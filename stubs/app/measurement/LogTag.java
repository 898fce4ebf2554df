// Stand-in for Firebase measurement's log-safe wrapper of an app id.
package app.measurement;

public final class LogTag {
    public final String value;

    public LogTag(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
