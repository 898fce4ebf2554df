// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): the form-loader factory: y() gives a new form loader.
package cd;

public class w_2 {
    public Object w;

    public oa.b_2 y() {
        return new oa.b_2();
    }
}
