// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): the device info of a consent request (platform r_3, OS level t, model s).
package b7;

public class a_2 {
    public int r_3;
    public int t;
    public String s;
}
