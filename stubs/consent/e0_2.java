// Stand-in for the consent SDK's lazy provider: a_4 gives the provided object.
package consent;

public interface e0_2 {
    Object a_4();
}
