// Stand-in for the Firebase measurement SDK's engagement-time component. Analytics records
// nothing, so none is made and the times it is given are dropped.
package app.measurement;

public abstract class ErrorLogConsumer extends AppComponent {
    public ErrorLogConsumer(AppContext appContext) {
        super(appContext);
    }

    public void consume(long timestamp) {
    }

    public void recordElapsed(long elapsedRealtime) {
    }
}
