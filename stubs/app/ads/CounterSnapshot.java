// Stand-in for the ads SDK's touch/click counters under a renamed name.
package app.ads;

public class CounterSnapshot {
    public long tcq;
    public long tpq;
    public long tcv;
    public long tpv;
    public long tchv;
    public long tphv;
    public long tcc;
    public long tpc;
}
