// Stand-in for androidx.databinding.DataBindingUtil (data binding is not served): a(inflater, layoutId)
// inflates the layout and builds the app's binding for it, as the generated binding mapper did.
// Only the layouts the code inflates this way are known; any other id is refused.
package k1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

import ui.binding.WelcomeBinding;

public final class c_2 {
    private c_2() {
    }

    public static Object a(LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, null, false);
        if (layoutId == R.layout.activity_welcome) {
            return new WelcomeBinding(root, (TextView) root.findViewById(R.id.continueButton));
        }
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
