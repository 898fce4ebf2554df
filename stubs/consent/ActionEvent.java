// Stand-in for the consent SDK's form activity under a renamed name: it can start an activity.
package consent;

import android.content.Intent;

public interface ActionEvent {
    void startActivity(Intent intent);
}
