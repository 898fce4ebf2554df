// Stand-in for the ads SDK's debug-menu holder (the ads SDK is not served here): only the Context
// app.support.ChoiceClickListener reads to open the help page.
package app.support;

import android.content.Context;

public final class ActionEvent {
    public Context context;
}
