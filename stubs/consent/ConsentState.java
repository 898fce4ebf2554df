// Stand-in for the consent SDK's stored consent state under a renamed name.
package consent;

public interface ConsentState {
    boolean isRequired();
}
