// Stand-in for an ads SDK internal under its renamed name: an ad's configuration; impressionUrls are its tracking URLs.
package app.media;

import java.util.ArrayList;
import java.util.List;

public class AdConfiguration {
    public List impressionUrls = new ArrayList();
}
