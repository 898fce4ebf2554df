// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): a provider bound to its executor.
package oa;

public class h_2 {
    public final m5.p0_2 provider;
    public final Object executor;

    public h_2(m5.p0_2 provider, Object executor) {
        this.provider = provider;
        this.executor = executor;
    }
}
