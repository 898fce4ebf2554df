// Stand-in for the consent SDK's form state holder: the numeric state (2 = done).
package state;

public final class ActionState {
    public int state;
}
