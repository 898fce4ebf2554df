/*
 * Packs many unrelated deferred actions into one Runnable. The int kind picks a branch of run(),
 * and the two untyped slots first and second carry that branch's arguments, which run() casts to
 * the types the branch expects. Callers must pair each kind with payloads of exactly those types,
 * or run() fails with ClassCastException. The branches cover measurement identity, session id and
 * consent updates, service connection handling, font and first-draw callbacks, task continuations
 * and listener delivery, a batched runnable loop that re-dispatches itself, and video session
 * completion. Every branch ends in its own return, so exactly one branch runs per call.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.calvonix.privatephoto.TrimVideo.ui.SessionCallback;

import app.media.MetricsTarget;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import app.async.BannerAd;
import callback.ResultCallback;
import app.common.Preconditions;
import app.concurrent.DirectExecutor;
import app.concurrent.ThreadAsserts;
import app.core.BundleReceiver;
import app.core.FeatureFlags;
import app.coroutine.EmptyContext;
import kotlinx.coroutines.CoroutineDispatcher;
import app.draw.FirstDrawListener;
import app.errors.ViewFinder;
import app.fontprovider.FontRequestHolder;
import app.fonts.FontCallback;
import app.intercept.EventInterceptor;
import app.lifecycle.StateHandler;
import app.errors.ErrorLogger;
import app.metrics.MetricsReporter;
import app.overlay.AdOverlay;
import app.perf.PerfState;
import app.scheduling.ExecutionNode;
import app.services.AdServices;
import app.session.TrimSession;
import app.support.PlayerBase;
import app.support.UiHolder;
import app.tasks.Continuation;
import app.tasks.OnCompleteListener;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.Task;
import app.tasks.TaskCompletion;
import app.tasks.TaskException;
import app.tasks.TaskExecutors;
import app.tasks.TaskSource;
import app.ui.WindowHost;
import app.work.RetryResult;
import app.wrapper.ObjectUnwrapper;
import app.wrapper.SessionHandle;

import measurement.ConsentType;

/** Runnable that dispatches on {@code kind} and carries two payload slots. */
public final class CallbackTask implements Runnable {
    /**
     * Fixed at construction. Values 0 to 23 match the named constants below; any other value falls
     * through to the default branch, which sets a window background.
     */
    public final int kind;
    /**
     * Mutable. The EE_RUN branch overwrites it with each next runnable taken from the node, so a
     * re-dispatched task resumes with the first task that has not yet run.
     */
    public Object first;
    public Object second;

    /**
     * Branch selectors for run(). The TrimSession constructor picks 23 and the no-argument
     * constructor picks 0 directly; the other constructors accept any int unchecked.
     */
    private static final int APP_INSTANCE_ID_SYNC = 0;
    private static final int APP_INSTANCE_ID_CALL = 1;
    private static final int APP_INSTANCE_ID_FETCH = 2;
    private static final int CONSENT_DMA_APPLY = 3;
    private static final int SCREEN_NAME_SET = 4;
    private static final int SERVICE_DISCONNECT = 5;
    private static final int FETCH_CONFIG_WITH_WL = 6;
    private static final int PREF_VALUE_PREF_CHANGED_LISTENER = 7;
    private static final int ED_TEXT_CHANGED = 8;
    private static final int FONT_REQUEST_SUCCESS = 9;
    private static final int FRAGMENT_FCR_INIT = 10;
    private static final int TYPED_VALUE_FONTS_RETRIEVAL_FINISHED = 11;
    private static final int FONT_RESULT_RECEIVED = 12;
    private static final int FREE_FORM_FONT = 13;
    private static final int EE_RUN = 14;
    private static final int TK_TRY_SET_RESULT = 15;
    private static final int CONT_TRY_SET_TASK = 16;
    private static final int CL_ONSUCCESS_NOTICE = 17;
    private static final int CL_ONFAILURE_NOTICE = 18;
    private static final int CL_ONCOMPLETE_NOTICE = 19;
    private static final int CONT_TRY_SET_TASK_GENERIC = 20;
    private static final int CALLABLE_RUN = 21;
    private static final int FGWM_ON_SUCCESS = 22;
    private static final int FFMPEG_SESSION_COMPLETED_TRIM_VIDEO = 23;

    /**
     * Nothing checks that discriminator matches a constant; an unknown value reaches the default
     * branch of run().
     */
    public CallbackTask(int discriminator, Object first, Object second) {
        kind = discriminator;
        this.first = first;
        this.second = second;
    }

    /** Stores the two payloads in swapped order; the flag only selects this constructor. */
    public CallbackTask(int discriminator, Object first, Object second, boolean preserveSwappedPayloads) {
        kind = discriminator;
        this.first = second;
        this.second = first;
    }

    @Override
    public final void run() {
        // Only the EE_RUN branch increments this. Everywhere else it stays 0, and the interceptor
        // check in kind 7 depends on that.
        int counter = 0;
        switch (kind) {
            // Stores second as the current id, and resets the identity only when a previous
            // non-null id existed and differs. Example: going from id A to id B triggers a reset;
            // going from null to B, or from A to A, stores the id without a reset.
            case APP_INSTANCE_ID_SYNC: {
		EventProcessor processor = (EventProcessor) first;
                DefaultExtractorInput dext = ((AppContext) processor.holder).getIdentity();
		String previousId = dext.currentId;
		String s = (String) second;
		int changed = (previousId != null && !previousId.equals(s)) ? 1 : 0;
		dext.currentId = s;
		if (changed != 0) {
		    ((AppContext) processor.holder).getIdentity().reset();
		}
		return;
	    }
	    // Resolves a session id and sends it to the receiver in second. A value is sent only when
	    // the session-id flag is enabled, analytics storage consent is granted, the session is not
	    // expired at the current wall-clock time, and the stored id is non-zero. Every other path
	    // sends null.
	    case APP_INSTANCE_ID_CALL: {
		EventProcessor processor = (EventProcessor) first;
		PlayerBase player = processor.getHelper();
		Long l = null;
		FeatureFlags.supplier.get();
		AppContext context = ((AppContext) player.holder);
		if (context.config.isEnabled(null, ConfigFlags.sessionIdEnabled)) {
		    if (!player.getAudioRenderer().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
			player.getSubtitleDecoder().debug.log("Analytics storage consent denied; will not get session id");
			l = null;
		    } else {
			ConsentStorage ll = player.getAudioRenderer();
			context.clock.getClass();
			// A stored 0 counts as no id, so it becomes null rather than being delivered.
			l = !ll.isSessionExpired(System.currentTimeMillis()) && player.getAudioRenderer().sessionIdPref.get() != 0 ? player.getAudioRenderer().sessionIdPref.get() : null;
		    }
		} else {
		    player.getSubtitleDecoder().debug.log("getSessionId has been disabled.");
		    l = null;
		}
		context = ((AppContext) processor.holder);
		BundleReceiver receiver = (BundleReceiver) second;
		if (l != null) {
		    EventService eventService = context.eventService;
		    AppContext.requireInitialized(eventService);
		    eventService.deliverLong(receiver, l);
		} else {
		    // The null reply goes straight to the receiver. A RemoteException here is logged and
		    // not rethrown.
		    try {
			receiver.send(null);
		    } catch (RemoteException re) {
			AppLogger logger = context.logger;
			AppContext.requireLogger(logger);
			logger.error.logValue(re, "getSessionId failed with exception");
		    }
		}
		return;
	    }
	    case APP_INSTANCE_ID_FETCH:
		((EventProcessor) first).updateEnabled((Boolean) second, true);
		return;
	    // Saves the incoming DMA consent settings only when their source number is less than or
	    // equal to the stored one, so a lower number means higher precedence. Example: with stored
	    // source 2, an incoming 1 or 2 is saved and services refresh; an incoming 3 is logged as a
	    // warning and dropped.
	    case CONSENT_DMA_APPLY:
		EventProcessor proc = (EventProcessor) first;
		ConsentStorage consentStorage = proc.getAudioRenderer();
		consentStorage.ensureThread();
		consentStorage.ensureThread();
		WebViewResult storedOrder = WebViewResult.parse(consentStorage.getPreferences().getString("dma_consent_settings", null));
		WebViewResult incomingOrder = (WebViewResult) second;
		DrmConfig consentPrecedence = DrmConfig.DEFAULT;
		int storedValue;
		int incomingValue;

		incomingValue = incomingOrder.source;
		storedValue = storedOrder.source;

		if (incomingValue <= storedValue) {
		    SharedPreferences.Editor editor = consentStorage.getPreferences().edit();
		    editor.putString("dma_consent_settings", incomingOrder.settings);
		    // apply() updates the in-memory preferences at once and writes to disk in the
		    // background.
		    editor.apply();
		    ((AppContext) proc.holder).getServiceManager().refresh(false);
		} else {
		    AppLogger logger = proc.getSubtitleDecoder();
		    Integer integer = incomingValue;
		    logger.warning.logValue(integer, "Lower precedence consent source ignored, proposed source");
		}
		return;
	    // Here the service object is in second and the screen in first. With no bound service the
	    // screen is dropped after logging. A null screen is still sent, as id 0 with null name and
	    // class.
	    case SCREEN_NAME_SET:
		MeasurementService ep = (MeasurementService) second;
		ServiceProxy proxy = ep.service;
		if (proxy == null) {
		    ep.getSubtitleDecoder().error.log("Failed to send current screen to service");
		} else {
		    try {
			ScreenInfo screen = (ScreenInfo) first;
			if (screen == null)
			    proxy.sendScreen(0L, null, null,  ((AppContext) ep.holder).appContext.getPackageName());
			else
			    proxy.sendScreen(screen.id, screen.name, screen.className,  ((AppContext) ep.holder).appContext.getPackageName());
			// The service is marked used only after a send succeeds; a RemoteException skips this.
			ep.onServiceUsed();
		    } catch (RemoteException remoteException) {
			ep.getSubtitleDecoder().error.logValue(remoteException, "Failed to send current screen to the service");
		    }
		}
		return;
	    // Acts only while a service is held, so a repeated disconnect does nothing. The reference
	    // is cleared before reconnect() is called.
	    case SERVICE_DISCONNECT:
		MeasurementService measurementService = ((ServiceConnectionHolder) second).measurementService;
		measurementService.ensureThread();
		if (measurementService.service != null) {
		    measurementService.service = null;
		    measurementService.getSubtitleDecoder().verbose.logValue((ComponentName) first, "Disconnected from device MeasurementService");
		    measurementService.ensureThread();
		    measurementService.reconnect();
		}
		return;
	    // Queues the runnable in second on the host, creating the list on first use.
	    // processQueue() then decides when queued work runs.
	    case FETCH_CONFIG_WITH_WL:
		ServiceHost app_used_receiver = (ServiceHost) first;
		app_used_receiver.checkStarted();
		app_used_receiver.getScheduler().ensureThread();
		if (app_used_receiver.pendingTasks == null) {
		    app_used_receiver.pendingTasks = new ArrayList<>();
		}
		app_used_receiver.pendingTasks.add((Runnable) second);
		app_used_receiver.processQueue();
		return;
	    // Installs the interceptor in first on the processor. counter is still 0 here, so the
	    // check receives false exactly when a different non-null interceptor is already set.
	    // Setting the same interceptor again, or replacing null, passes the check.
	    case PREF_VALUE_PREF_CHANGED_LISTENER: {
		EventProcessor processor = ((AppMeasurementDynamiteService) second).r.eventProcessor;
		AppContext.requireStarted(processor);
		EventInterceptor key = (EventInterceptor) first;
		processor.ensureThread();
		processor.ensureInitialized();
		EventInterceptor value = processor.interceptor;
		if (key != value) {
		    boolean alwaysVerifyPresentValue = value == null ? true : counter != 0;
		    Preconditions.checkState("EventInterceptor already set.", alwaysVerifyPresentValue);
		}
		processor.interceptor = key;
		return;
	    }
	    case ED_TEXT_CHANGED:
		((StateHandler) second).delegate.restore((Bundle)first);
		return;
	    // Asserts the main thread. It marks the first draw as done, both globally and on the
	    // listener state, and removes the draw listener in first from the view held by the
	    // listener in second. Then it clears that state's pending entries.
	    case FONT_REQUEST_SUCCESS:
		PerfState instance = PerfState.getInstance();
		instance.getClass();
		ThreadAsserts.assertMainThread();
		instance.drawn.set(true);
		((FirstDrawListener) second).state.done = true;
		View view = ((FirstDrawListener) second).view;
		FirstDrawListener fontRequestThread = (FirstDrawListener)first;
		view.getViewTreeObserver().removeOnDrawListener(fontRequestThread);
		((FirstDrawListener) second).state.pending.clear();
		return;
	    case FRAGMENT_FCR_INIT:
		AdServices currentTimeMillis = AdServices.INSTANCE;
		currentTimeMillis.clock.getClass();
		// second must be an earlier reading of SystemClock.elapsedRealtime() for the difference to
		// be a duration. Example: a start of 10000 and a current 10450 report 450 ms under the key
		// cld_r.
		long elapsedRealtime = SystemClock.elapsedRealtime() - ((Long) second).longValue();
		MetricsTarget super_instance = (MetricsTarget) first;
		MetricsReporter.report(super_instance, "cld_r", elapsedRealtime);
		return;
	    case TYPED_VALUE_FONTS_RETRIEVAL_FINISHED:
		FontCallback fontCallback = ((FontRequestHolder) first).callback;
		// With no callback registered, the typeface is dropped.
		if (fontCallback != null) {
		    fontCallback.onFontRetrieved((Typeface) second);
		}
		return;
	    case FONT_RESULT_RECEIVED:
		((ResultCallback) first).onResult(second);
		return;
	    case FREE_FORM_FONT:
		AdOverlay options = (AdOverlay) first;
		options.getClass();
		// Android's addView throws IllegalStateException if the unwrapped view already has a
		// parent.
		View view_renew = (View) ObjectUnwrapper.unwrap((SessionHandle) second);
		options.container.addView(view_renew);
		return;
	    // Runs the runnable in first, then keeps pulling the node's next task, up to 16 tasks per
	    // call. A throw from any task goes to the handler and does not stop the loop. The branch
	    // returns as soon as the node has nothing left. Example: with 20 tasks in all, this call
	    // runs 16, leaves first holding the 17th, and re-dispatches itself for the last 4.
	    case EE_RUN:
		ExecutionNode node = (ExecutionNode) second;
		do {
		    try {
			((Runnable) first).run();
		    } catch (Throwable t) {
			ViewFinder.handle(EmptyContext.INSTANCE, t);
		    }
		    Runnable next = node.nextTask();
		    if (next == null) {
			return;
		    }
		    first = next;
		    counter++;
		} while (counter < 16);
		/* After 16 tasks in one run, hand the node back to its dispatcher while tasks are still pending. */
		CoroutineDispatcher dispatcher = node.dispatcher;
		dispatcher.getClass();
		dispatcher.dispatch(node, this);
		return;
	    // If the source task was canceled, the result task is canceled and the continuation is
	    // never called. Otherwise the continuation's return value becomes the result. A
	    // TaskException whose cause is an Exception is unwrapped, so the original cause is stored;
	    // any other cause keeps the wrapper.
	    case TK_TRY_SET_RESULT:
		if (((Task) first).canceled) {
		    ((TaskSource) second).resultTask.cancel();
		    return;
		}
		Object continuationResult;
		try {
		    continuationResult = ((TaskSource) second).continuation.then((Task) first);
		} catch (TaskException taskException) {
		    if (taskException.getCause() instanceof Exception) {
			Exception exception = (Exception) taskException.getCause();
			((TaskSource) second).resultTask.setException(exception);
			return;
		    }
		    ((TaskSource) second).resultTask.setException(taskException);
		    return;
		} catch (Exception exception2) {
		    ((TaskSource) second).resultTask.setException(exception2);
		    return;
		}
		((TaskSource) second).resultTask.setResult(continuationResult);
		return;
	    // Like the branch above, except the continuation returns another task. That task's
	    // success, failure and cancel are forwarded to the source through the immediate executor.
	    // A null task is a failure with NullPointerException. Unlike kind 15, the continuation is
	    // called even when first is canceled.
	    case CONT_TRY_SET_TASK: {
		Task task;
		TaskSource taskSource = (TaskSource) second;
		try {
		    task = (Task) taskSource.continuation.then((Task) first);
		} catch (TaskException taskException) {
		    if (taskException.getCause() instanceof Exception) {
			Exception exception = (Exception) taskException.getCause();
			taskSource.resultTask.setException(exception);
			return;
		    }
		    taskSource.resultTask.setException(taskException);
		    return;
		} catch (Exception exception2) {
		    taskSource.resultTask.setException(exception2);
		    return;
		}
		if (task == null) {
		    taskSource.onFailure(new NullPointerException("Continuation returned null"));
		    return;
		}
		DirectExecutor executor = TaskExecutors.immediate;
		task.addOnSuccessListener(executor, taskSource);
		task.addOnFailureListener(executor, taskSource);
		task.addOnCanceledListener(executor, taskSource);
		return;
	    }
	    // The listener is read and invoked while holding the lock on primary, so other code using
	    // that lock cannot interleave with delivery. A null listener means nothing is delivered.
	    case CL_ONSUCCESS_NOTICE:
		TaskCompletion taskCompletionSource1 = (TaskCompletion) second;
		synchronized (taskCompletionSource1.primary) {
		    OnSuccessListener listener = (OnSuccessListener) ((TaskCompletion) second).secondary;
		    if (listener != null) {
			listener.onSuccess((Task) first);
		    }
		}
		return;
	    // The task's error must be non-null; this is checked before the listener sees it.
	    case CL_ONFAILURE_NOTICE: {
		TaskCompletion taskCompletionSource = (TaskCompletion) second;
		synchronized (taskCompletionSource.primary) {
		    OnFailureListener listener = (OnFailureListener) ((TaskCompletion) second).secondary;
		    if (listener != null) {
			Exception exception = ((Task) first).getError();
			Preconditions.checkNotNull(exception);
			listener.onFailure(exception);
		    }
		}
		return;
	    }
	    // Delivers the task's getResult(), not the task itself as kind 17 does.
	    case CL_ONCOMPLETE_NOTICE:
		TaskCompletion completionSource = (TaskCompletion) second;
		synchronized (completionSource.primary) {
		    OnCompleteListener listener = (OnCompleteListener) ((TaskCompletion) second).secondary;
		    if (listener != null) {
			listener.onComplete(((Task) first).getResult());
		    }
		}
		return;
	    // Here primary holds the continuation, which receives the task's result rather than the
	    // task, and the same catches cover getResult(). A CancellationException cancels the
	    // completion instead of failing it. The returned task is chained as in kind 16, and a null
	    // task is a failure.
	    case CONT_TRY_SET_TASK_GENERIC: {
		Task task;
		TaskCompletion taskCompletionSource = (TaskCompletion) second;
		try {
		    task = ((Continuation) taskCompletionSource.primary).then(((Task) first).getResult());
		} catch (TaskException taskException) {

		    Object cause = taskException.getCause();
		    if (cause instanceof Exception) {
			taskCompletionSource.onFailure((Exception) cause);
			return;
		    }
		    taskCompletionSource.onFailure(taskException);
		    return;
		} catch (CancellationException cancellation) {
		    taskCompletionSource.onCanceled();
		    return;
		} catch (Exception e) {
		    taskCompletionSource.onFailure(e);
		    return;
		}
		if (task == null) {
		    taskCompletionSource.onFailure(new NullPointerException("Continuation returned null"));
		    return;
		}
		DirectExecutor executor = TaskExecutors.immediate;
		task.addOnSuccessListener(executor, taskCompletionSource);
		task.addOnFailureListener(executor, taskCompletionSource);
		task.addOnCanceledListener(executor, taskCompletionSource);
		return;
	    }
	    // Any throwable ends up as the task's exception, including Errors, which are wrapped in
	    // RuntimeException. So the task completes on every path, even when setResult itself
	    // throws.
	    case CALLABLE_RUN: {
		Task taskCompletionSource = (Task) first;
		try {
		    taskCompletionSource.setResult(((Callable) second).call());
		} catch (Exception exception) {
		    taskCompletionSource.setException(exception);
		} catch (Throwable th) {
		    taskCompletionSource.setException(new RuntimeException(th));
		}
		return;
	    }
	    case FGWM_ON_SUCCESS:
		// The test of y and the update of z both happen under the lock on x. If y is set, z
		// receives a new RetryResult; otherwise z adopts the future in first.
		synchronized (((ConstraintTrackingWorker) second).x) {
		    if (((ConstraintTrackingWorker) second).y) {
			RetryResult result;
			result = new RetryResult();
			ConstraintTrackingWorker worker = (ConstraintTrackingWorker) second;
			worker.z.set(result);
		    } else {
			((ConstraintTrackingWorker) second).z.setFuture((BannerAd) first);
		    }
		}
		return;
	    // Passes the session to the ffmpeg-kit config before the completion callback in second, if
	    // one exists. An exception from the callback is logged and does not escape run().
	    case FFMPEG_SESSION_COMPLETED_TRIM_VIDEO:
		TrimSession session = (TrimSession) first;
		FFmpegKitConfig.b(session);
		SessionCallback callback = (SessionCallback)second;
		if(callback != null) {
		    try {
			callback.apply(session);
		    } catch (Exception e) {
			ErrorLogger.log(e);
		    }
		}
		int configValue = FFmpegKitConfig.a_3;
		return;
	    // Reached by any kind not listed above. It sets the bitmap in second as the background of
	    // the activity window reached through first.
	    default:
		((WindowHost) ((UiHolder)first).owner).activity.getWindow().setBackgroundDrawable((BitmapDrawable)second);
		return;
	}
    }

    /** Session-completion callback task; selected by the FFMPEG_SESSION_COMPLETED_TRIM_VIDEO kind. */
    public CallbackTask(TrimSession session) {
	kind = FFMPEG_SESSION_COMPLETED_TRIM_VIDEO;
        first = session;
        // The session's own completion callback may be null; run() skips a null callback.
        second = session.completeCallback;
    }

    /**
     * Both payloads start null, so they must be assigned before run(), because the kind-0 branch
     * dereferences first.
     */
    public CallbackTask() {
        kind = APP_INSTANCE_ID_SYNC;
    }
}
