/*
 * Holds one ConsentManager reference, fixed when the holder is built.
 */
package consent;

public final class ConsentManagerHolder {
    public final ConsentManager manager;

    public ConsentManagerHolder(ConsentManager manager) {
        this.manager = manager;
    }
}
