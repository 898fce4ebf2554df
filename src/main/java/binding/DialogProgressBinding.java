package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calvonix.privatephoto.R;

import java.util.ArrayList;
import java.util.List;

import consent.BackgroundTask;
import consent.FormLoader;
import events.Sentinel;

/**
 * The copy / move / delete progress dialog (layout dialog_progress): a title, the text of the
 * processed paths and count, a horizontal progress bar and a cancel text, in a card. The callers
 * read the same views under several names, so each view is held under each of them.
 *
 * <p>The first commit also uses this class as two library pieces: a media-period queue record for
 * the player's analytics ({@link #items}, {@link #first}, {@link #second}, {@link #content},
 * {@link #extra}), and the consent SDK's form factories (kinds 3 and 4, built with their
 * dependencies). No consent form is ever needed here: the form loader of kind 3 reports that no
 * form is available, and kind 4 hands back itself.
 */
public final class DialogProgressBinding implements BackgroundTask {

    // ----- the progress dialog
    public CardView cardView, rootView, rootCard, card;
    public TextView title, titleText, titleView;
    public TextView pathText, pathView, countText, countView, progressText, messageText, nameText, fileNameText;
    public ProgressBar progressBar, progress;
    public TextView cancelButton, cancelTextView, cancelText, dismissButton;

    // ----- the player's media-period queue record
    public Object items;
    public final List periods = new ArrayList();
    public Object first;
    public Object second;
    /** The path text of the dialog, or the current period of the queue record. */
    public Object content;
    public Object extra;

    // ----- the consent SDK's providers
    public final int kind;
    public final Object[] dependencies;

    private DialogProgressBinding(CardView root, TextView titleView, TextView pathView, ProgressBar bar, TextView cancel) {
        this.kind = 0;
        this.dependencies = null;
        this.cardView = this.rootView = this.rootCard = this.card = root;
        this.title = this.titleText = this.titleView = titleView;
        this.pathText = this.pathView = this.countText = this.countView = this.progressText = pathView;
        this.messageText = this.nameText = this.fileNameText = pathView;
        this.content = pathView;
        this.progressBar = this.progress = bar;
        this.cancelButton = this.cancelTextView = this.cancelText = this.dismissButton = cancel;
    }

    /** A consent-form provider of kind 3 or 4, holding the six dependencies it was built with. */
    public DialogProgressBinding(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.kind = kind;
        this.dependencies = new Object[]{a, b, c, d, e, f};
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_progress, null, false);
        return new DialogProgressBinding((CardView) root,
                (TextView) root.findViewById(R.id.progressTitle),
                (TextView) root.findViewById(R.id.progressPath),
                (ProgressBar) root.findViewById(R.id.progressHorizontal),
                (TextView) root.findViewById(R.id.progressCancel));
    }

    @Override
    public Object createInstance() {
        if (kind == 3) {
            return (FormLoader) (onLoaded, onError) -> onError.onError(new Sentinel(1, "No consent form is available."));
        }
        return this;
    }

    /** Records the player's state on the queue; the app keeps no per-period timelines. */
    public void update(Object playerState) {
    }

    /** The period the player is in: the app keeps no queue of its own, so the playing one. */
    public static Object resolve(Object player, Object queue, Object playing, Object timeline) {
        return playing;
    }
}
