// Stand-in for a MenuProvider entry of core's MenuHostHelper under the used name: no provider
// handles a menu item.
package app.analytics.task;

public class DefaultExtractorInput {
    public DefaultExtractorInput handler = this;

    public boolean dispatchSelection() {
        return false;
    }
}
