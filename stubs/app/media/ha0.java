// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): the analytics collector: A() sends an event to its
// listeners (none here), e() makes its event time; v holds the period queue.
package app.media;

public class ha0 {
    public Object v;

    public Object e(w7.p_2 periodId) {
        return periodId;
    }

    public void A(Object eventTime, int eventFlag, Object event) {
    }
}
