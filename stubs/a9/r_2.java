// Stand-in for the ads SDK future that a failed URL load completes: completing it records the value.
package a9;

public class r_2 {
    public Object value;

    public void b(Object value) {
        this.value = value;
    }
}
