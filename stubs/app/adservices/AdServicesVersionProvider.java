// Stand-in for an internal class of androidx privacysandbox ads-adservices (the Topics API wrapper, bundled and
// renamed), which is not served here: only the members the first-commit code uses; it fetches no topics.
package app.adservices;

public class AdServicesVersionProvider {
    public static final AdServicesVersionProvider instance = new AdServicesVersionProvider();

    public int version() { return 0;
    }
}
