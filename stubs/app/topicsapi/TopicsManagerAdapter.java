// Stand-in for an internal class of androidx privacysandbox ads-adservices (the Topics API wrapper, bundled and
// renamed), which is not served here: only the members the first-commit code uses; it fetches no topics.
package app.topicsapi;

import android.adservices.topics.TopicsManager;

public class TopicsManagerAdapter extends ActionClickListener {

    public TopicsManagerAdapter(TopicsManager a0, int a1) {
    }
}
