// Stand-in for Firebase measurement's identity state: the current app instance id.
package app.measurement;

public final class DefaultExtractorInput {
    public String currentId;

    public void reset() {
    }
}
