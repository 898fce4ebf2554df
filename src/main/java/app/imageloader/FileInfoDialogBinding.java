/*
 * Serves three roles with one set of Object fields. As a view binding, inflate builds the
 * file-info dialog and stores its root and text views. As a ComponentProvider and an
 * ObjectFactory, the same fields hold providers that buildComponent and get cast and query to
 * assemble a ConsentManager or an UploadCoordinator. Which casts succeed depends on what the
 * constructor stored, so an instance built for one role throws ClassCastException if it is used
 * for another.
 */
package app.imageloader;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.calvonix.privatephoto.R;

import java.util.concurrent.Executor;

import app.backend.BackendLookup;
import app.common.InstanceHolder;
import views.ViewFinder;
import app.core.ActionCallback;
import app.eventstore.HealthRecorder;
import app.eventstore.StoreHandle;
import app.factory.ObjectFactory;
import app.flags.FlagSet;
import app.gallery.actions.ActionHandler;
import app.inject.ValueSource;
import app.media2.ResourceHolder;
import app.sync.SyncGuard;
import app.time.TimeSource;
import app.upload.UploadCoordinator;
import app.upload.WorkScheduler;
import app.util.AppHelper;

import consent.Checks;
import consent.ComponentProvider;
import consent.ConsentManager;
import consent.ConsentSettings;
import consent.EagerComponent;
import consent.FormLoader;
import consent.InstanceProvider;
import consent.RequestHandler;
import consent.StateStore;
import consent.Threads;
import consent.WorkerExecutor;

public final class FileInfoDialogBinding implements ComponentProvider, ObjectFactory {
    /**
     * Typed as Object because each role stores a different kind of value here: the root view after
     * inflate, an InstanceHolder for buildComponent, or an ActionHandler for get.
     */
    public Object holder;
    /**
     * Left null by inflate; buildComponent reads it as an InstanceProvider and get reads it as a
     * ValueSource.
     */
    public Object heightLayout;
    public Object filePathView;
    public Object fileNameView;
    public Object heightView;
    public Object lastModifiedView;
    public Object sizeView;
    /** The file-info dialog's root and width text (set by inflate). */
    public Object root;
    public Object widthView;

    /**
     * Stores holder, heightLayout and the five views in the fields of the same names; widthView
     * and root stay null.
     */
    public FileInfoDialogBinding(LinearLayout layout, AppCompatImageView holder, FrameLayout heightLayout,
            View filePathView, View fileNameView, View heightView,
            View lastModifiedView, ViewGroup sizeView) {
        this.holder = holder;
        this.heightLayout = heightLayout;
        this.filePathView = filePathView;
        this.fileNameView = fileNameView;
        this.heightView = heightView;
        this.lastModifiedView = lastModifiedView;
        this.sizeView = sizeView;
    }

    /**
     * inflate's seven-argument call resolves to this constructor, as do the factory roles;
     * widthView and root are not set here.
     */
    public FileInfoDialogBinding(Object holder, Object heightLayout,
            Object filePathView, Object fileNameView, Object heightView,
            Object lastModifiedView, Object sizeView) {
        this.holder = holder;
        this.heightLayout = heightLayout;
        this.filePathView = filePathView;
        this.fileNameView = fileNameView;
        this.heightView = heightView;
        this.lastModifiedView = lastModifiedView;
        this.sizeView = sizeView;
    }

    public FileInfoDialogBinding() {
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place binding.root itself.
     * Views are looked up in a fixed order, and id is updated before each lookup, so the first
     * view not found is the one reported.
     */
    public static FileInfoDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_file_info, null, false);

        int id = R.id.filepathtextview;
        TextView filePathView = (TextView) ViewFinder.findChildById(id, view);
        if (filePathView != null) {
            id = R.id.flNameTextView;
            TextView fileNameView = (TextView) ViewFinder.findChildById(id, view);
            if (fileNameView != null) {
                id = R.id.heighttextview;
                TextView heightView = (TextView) ViewFinder.findChildById(id, view);
                if (heightView != null) {
                    id = R.id.lastmoditext;
                    TextView lastModifiedView = (TextView) ViewFinder.findChildById(id, view);
                    if (lastModifiedView != null) {
                        id = R.id.sizetextview;
                        TextView sizeView = (TextView) ViewFinder.findChildById(id, view);
                        if (sizeView != null) {
                            id = R.id.widthtextview;
                            TextView widthView = (TextView) ViewFinder.findChildById(id, view);
                            if (widthView != null) {
                                // holder and root get the root; each text view goes to the
                                // field of its name.
                                FileInfoDialogBinding binding = new FileInfoDialogBinding((LinearLayout) view, null,
                                        filePathView, fileNameView, heightView, lastModifiedView, sizeView);
                                binding.root = view;
                                binding.widthView = widthView;
                                return binding;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, if heighttextview is absent, id
        // still equals R.id.heighttextview and the message ends with that resource's name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each field is cast to the interface it is expected to hold. The Application comes from the
     * holder's instance, and buildComponent is called on each InstanceProvider field every time
     * this method runs.
     */
    @Override
    public ConsentManager buildComponent() {
        Application app = (Application) ((InstanceHolder) this.holder).instance;
        // Resolved up front; the instance itself is not passed on.
        EagerComponent eagerComponent = (EagerComponent) ((InstanceProvider) this.heightLayout).buildComponent();
        // Both values come from static Threads fields, so every ConsentManager built here shares
        // the same handler and worker.
        Handler mainHandler = Threads.mainHandler;
        Checks.checkNotNull(mainHandler);
        WorkerExecutor worker = Threads.worker;
        Checks.checkNotNull(worker);
        RequestHandler requestHandler = (RequestHandler) ((InstanceProvider) this.filePathView).buildComponent();
        FormLoader formLoader = (FormLoader) ((InstanceProvider) this.fileNameView).buildComponent();
        // heightView and lastModifiedView supply values directly, as flags and settings, instead
        // of through buildComponent.
        FlagSet flags = ((ActionCallback) this.heightView).getFlags();
        ConsentSettings settings = ((ResourceHolder) this.lastModifiedView).getConsentSettings();
        StateStore stateStore = (StateStore) ((InstanceProvider) this.sizeView).buildComponent();

        return new ConsentManager(app, mainHandler, worker, requestHandler, formLoader, flags, settings, stateStore);
    }

    /**
     * Builds a new UploadCoordinator on each call. holder must be an ActionHandler whose target is
     * a Context, fileNameView is read as a ResourceHolder, and the other fields are read as
     * ValueSources.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ActionHandler) this.holder).target;

        // TimeSource and AppHelper are created here with a fixed argument instead of being taken
        // from the fields, so each coordinator gets its own instances.
        return new UploadCoordinator(
                context,
                (BackendLookup) ((ValueSource) this.heightLayout).get(),
                (StoreHandle) ((ValueSource) this.filePathView).get(),
                (WorkScheduler) ((ResourceHolder) this.fileNameView).get(),
                (Executor) ((ValueSource) this.heightView).get(),
                (SyncGuard) ((ValueSource) this.lastModifiedView).get(),
                new TimeSource(15),
                new AppHelper(15),
                (HealthRecorder) ((ValueSource) this.sizeView).get());
    }
}
