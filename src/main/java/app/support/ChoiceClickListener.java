/*
 * Routes a dialog item click to one of four actions chosen by type, casting the untyped target to
 * match. The actions are: record the clicked index, refresh a list, open a fixed help page, or
 * save and apply a template ratio.
 */
package app.support;

import android.content.DialogInterface;
import android.net.Uri;

import com.calvonix.privatephoto.Collage.CollageActivities.TemplateBaseDetailActivity;

import java.util.concurrent.atomic.AtomicInteger;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public ChoiceClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                ((AtomicInteger) target).set(which);
                return;
            case 1:
                ((ListRefreshTask) target).refresh();
                return;
            case 2:
                ScrollListener scrollListener = app.settings.ServiceRegistry.instance.scrollListener;
                // The page is opened with the context held by the ActionEvent target.
                ScrollListener.openUri(((ActionEvent) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            default:
                TemplateBaseDetailActivity templateBaseDetailActivity = (TemplateBaseDetailActivity) target;
                // commit writes the preference synchronously. The ratio field is then updated and
                // the dialog dismissed before showTemplate runs with the current template.
                templateBaseDetailActivity.preferences.edit().putInt("ratio", which).commit();
                templateBaseDetailActivity.ratio = which;
                dialog.dismiss();
                templateBaseDetailActivity.showTemplate(templateBaseDetailActivity.currentTemplate);
                return;
        }
    }
}
