// Stand-in for the consent SDK's clock factory under a renamed name (kind 3): gives the wall clock.
package app.timing;

import consent.BackgroundTask;

public final class TimingFactory implements BackgroundTask {
    public final int kind;

    public TimingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createInstance() {
        return (java.util.function.LongSupplier) System::currentTimeMillis;
    }
}
