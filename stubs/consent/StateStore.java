// Stand-in for the consent SDK's consent-state store; it stores nothing.
package consent;

public class StateStore {
}
