// Stand-in for the ads SDK's AdListener: every callback does nothing unless overridden. b is
// onAdFailedToLoad; g is onAdLoaded; the others are the opened/clicked/closed/impression events.
package p8;

public abstract class b_2 {
    public void b(i_2 error) {
    }

    public void l() {
    }

    public void g() {
    }

    public void i() {
    }

    public void d() {
    }

    public void a() {
    }
}
