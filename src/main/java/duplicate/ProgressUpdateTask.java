/*
 * Posted to the UI thread once per scanned file; it writes current and total as, for example, 7 /
 * 40 into a text view, then calls showDuplicates to refresh the list.
 */
package duplicate;

import android.widget.TextView;

import com.calvonix.privatephoto.Duplicate.Duplicate_Activity;

public final class ProgressUpdateTask implements Runnable
{
    public final Duplicate_Activity activity;
    public final int current;
    public final int total;
    
    public ProgressUpdateTask(final Duplicate_Activity activity, final int n, final int n2) {
        this.activity = activity;
        this.current = n;
        this.total = n2;
    }
    
    @Override
    public final void run() {
        ((TextView)this.activity.binding.lastModifiedView).setText((CharSequence)(this.current + " / " + this.total));
        this.activity.showDuplicates();
    }
}
