// Stand-in for the ads SDK's measurement descriptor: its label.
package metrics;

public final class Measurement {
    public final String label;

    public Measurement(String label) {
        this.label = label;
    }
}
