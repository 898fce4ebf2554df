// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): the application holder; r is the Application.
package oj;

public class g_2 {
    public final Object r;

    public g_2(Object application) {
        this.r = application;
    }
}
