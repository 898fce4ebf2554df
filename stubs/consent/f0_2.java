// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): a lazy Provider: a_4() gives the value.
// As a dependency factory (consent.BackgroundTask) it creates that value.
package consent;

public interface f0_2 extends BackgroundTask {
    Object a_4();

    @Override
    default Object createInstance() {
        return a_4();
    }
}
