/*
 * Holds two shared constants, built with the strings NONE and PENDING.
 */
package vi;

public abstract class j_2 {
    public static final qc.c_2 a = new qc.c_2("NONE", 2);
    public static final qc.c_2 b = new qc.c_2("PENDING", 2);
}
