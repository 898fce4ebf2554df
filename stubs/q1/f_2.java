// Stand-in for a renamed array-backed collection whose backing array u the measurement code reads.
package q1;

public class f_2 {
    public Object[] u = new Object[0];
    public int count;

    public int size() {
        return count;
    }
}
