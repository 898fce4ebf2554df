// Stand-in for the Firebase measurement API's SDK interface (AppMeasurementSdk's scion bridge), as
// MediaControllerBinder implements it.
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MediaControllerApi {
    void prepare(Bundle params);

    long getPosition();

    List getChildren(String origin, String name);

    String getCurrentSession();

    Map getMetadata(String origin, String name, boolean includeInternal);

    String getTitle();

    String getArtist();

    void sendCommand(String origin, String name, Bundle params);

    String getPackageName();

    void sendCustomAction(String origin, String name, Bundle params);

    int getIndexOf(String origin);

    void playFromUri(String adUnitId);

    void playFromSearch(String adUnitId);
}
