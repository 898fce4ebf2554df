// Stand-in for an ads SDK internal under its renamed name: what a native ad's media view reports.
package app.media;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface MediaViewListener {
    JSONObject getJsonPayload();

    JSONObject getJsonMetadata();

    void reportVideoMediaView();

    void onTouchEvent(MotionEvent event);
}
