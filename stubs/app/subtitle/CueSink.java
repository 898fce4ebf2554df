// Stand-in for an ads SDK internal under its renamed name: receives parsed cues.
package app.subtitle;

public interface CueSink {
    void accept(Object cues);
}
