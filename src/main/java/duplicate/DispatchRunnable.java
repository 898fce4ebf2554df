/*
 * Bundles many unrelated one-shot tasks into one Runnable. The constructor stores a kind number
 * and two untyped arguments, and run() switches on that kind, casts the arguments to the types
 * that branch expects and acts on them. Instances share no state with each other; a caller must
 * pair each kind with arguments of the matching types, or the casts throw ClassCastException
 * before any work is done. Kinds 12, 23 and 24 hand off to private helpers, and any kind outside 0
 * to 24 runs the default branch, which updates a media period from a seek map.
 */
package duplicate;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Surface;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.HandlerCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import cd.q_2;
import cd.s_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.material.textfield.TextInputLayout;
import com.calvonix.privatephoto.Duplicate.Duplicate_Activity;

import dd.i_2;

import app.gallery.MediaGalleryFragment;
import app.gallery.MediaListFragment;

import app.media.f41;
import app.media.ha0;
import app.media.z41;

import ie.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import k.o_2;

import m8.f0_2;
import m8.m_2;

import n8.t_2;
import n8.u_2;

import ob.n_2;

import spherical.SphericalSurfaceState;

import u6.b2_2;
import u6.c1_2;
import u6.e0_2;
import u6.f1_2;
import u6.l;
import u6.o1_2;
import u6.p1_2;
import u6.w_2;
import u6.y_2;
import u6.z1_2;
import u6.z_2;

import w7.p_2;

import za.k_2;

public final class DispatchRunnable implements Runnable
{
    /**
     * Chooses the branch of run(): 0 to 24 each have a case, and any other value runs the default
     * branch.
     */
    public final int kind;
    /**
     * The two arguments for that branch, kept as given and cast in run() to whatever types the
     * chosen kind needs.
     */
    public final Object first;
    public final Object second;
    
    public DispatchRunnable(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    /**
     * Used by kind 12. Under the lock on callback.a, and only while l is false, it decrements the
     * counter k; only when k lands exactly on zero does it call b() and start the codec. A count
     * below zero stores a new IllegalStateException in m instead. Errors from start() are also
     * stored in m, an IllegalStateException as is and any other exception wrapped in one, so they
     * never escape this runnable. E.g. with k at 2, the first call leaves 1 and does nothing, and
     * the second reaches 0 and starts the codec.
     */
    private final void startCodecIfReady() {
        final k7.f_2 callback = (k7.f_2)this.first;
        final MediaCodec mediaCodec = (MediaCodec)this.second;
        synchronized (callback.a) {
            if (!callback.l) {
                --callback.k;
                final long remaining = callback.k;
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        final IllegalStateException ex = new IllegalStateException();
                        // The monitor on callback.a is already held here; Java monitors are
                        // reentrant, so this nested block cannot block itself.
                        synchronized (callback.a) {
                            callback.m = ex;
                        }
                    }
                    else {
                        callback.b();
                        // With a null codec, b() has already run but nothing is started and no
                        // error is recorded.
                        if (mediaCodec != null) {
                            try {
                                mediaCodec.start();
                            }
                            catch (IllegalStateException e) {
                                synchronized (callback.a) {
                                    callback.m = e;
                                }
                            }
                            catch (Exception e) {
                                final IllegalStateException wrapped = new IllegalStateException(e);
                                synchronized (callback.a) {
                                    callback.m = wrapped;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Used by kind 23. Calls f on the message's a with its d and e fields, and the finally block
     * calls b(true) whether or not f throws. An l raised on the way is logged through m_2.a and
     * rethrown wrapped in a RuntimeException.
     */
    private final void deliverMessage() {
        final o1_2 message = (o1_2)this.second;
        ((e0_2)this.first).getClass();
        try {
            if (false) {
                throw (l)null;
            }
            synchronized (message) {
            }
            try {
                message.a.f(message.d, message.e);
            }
            finally {
                message.b(true);
            }
        }
        catch (l e) {
            m_2.a("Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Used by kind 24. Kind 15 repeats these steps and differs only in the code passed to A (1013
     * here, 1020 there) and in the object built as its last argument.
     */
    private final void dispatchPlaybackEvent() {
        final t_2 listener = (t_2)this.first;
        final f41 event = (f41)this.second;
        listener.getClass();
        synchronized (event) {
        }
        final w_2 component = listener.b;
        final int sdkInt = f0_2.SDK_INT;
        final ha0 analytics = component.r.I;
        analytics.A(analytics.e((p_2)((cd.w_2)analytics.v).w), 1013, new c1_2(24));
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final int defaultMode = Duplicate_Activity.DEFAULT_MODE;
                final Duplicate_Activity duplicate_Activity = (Duplicate_Activity)this.first;
                duplicate_Activity.getClass();
                final ArrayList list = (ArrayList)this.second;
                // Only a non-empty result replaces the activity's items and shows the list; an
                // empty list leaves both the items and the view visibility as they were.
                if (!list.isEmpty()) {
                    ((RecyclerView)duplicate_Activity.binding.sizeView).setVisibility(View.VISIBLE);
                    duplicate_Activity.items.clear();
                    duplicate_Activity.items.addAll(list);
                    duplicate_Activity.adapter.notifyDataSetChanged();
                    return;
                }
                break;
            }
            case 1: {
                final s_2 provider = (s_2)this.first;
                final be.b_2 value = (be.b_2)this.second;
                // Allowed only while b still equals the shared s_2.d value; after a value is
                // stored, any further call throws, so each provider accepts one value.
                if (provider.b != s_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                be.a_2 handler;
                // Taking and clearing the handler and storing the value happen as one locked step;
                // handler.a is called after the lock is released.
                synchronized (provider) {
                    handler = provider.a;
                    provider.a = null;
                    provider.b = value;
                }
                handler.a(value);
                return;
            }
            case 2: {
                final q_2 set = (q_2)this.first;
                final be.b_2 value = (be.b_2)this.second;
                // If b is null, the value object itself is queued in a; otherwise get() is called
                // now and its result is added to b. The check and the add both run under the set's
                // lock.
                synchronized (set) {
                    if (set.b == null) {
                        set.a.add(value);
                    }
                    else {
                        set.b.add(value.get());
                    }
                }
                return;
            }
            case 3: {
                final dd.a_2 factory = (dd.a_2)this.first;
                // Sets priority t and, when it is non-null, the StrictMode policy u on the current
                // thread, so the Runnable in second runs under those settings.
                android.os.Process.setThreadPriority(factory.t);
                final StrictMode.ThreadPolicy u = factory.u;
                if (u != null) {
                    StrictMode.setThreadPolicy(u);
                }
                ((Runnable)this.second).run();
                return;
            }
            case 4: {
                final Callable callable = (Callable)this.first;
                final a0.h_2 future = (i_2)((ke.d)this.second).s;
                try {
                    // The result goes to j. An Exception thrown by the call, or by j, is passed to
                    // k and does not propagate.
                    future.j(callable.call());
                }
                catch (Exception ex) {
                    future.k(ex);
                }
                return;
            }
            case 5: {
                final ComponentActivity componentActivity = (ComponentActivity)this.first;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                final OnBackPressedDispatcher callback = (OnBackPressedDispatcher)this.second;
                // checkNotNullParameter throws first if the activity is null; otherwise a
                // lifecycle observer built from the dispatcher and the activity is added.
                componentActivity.getLifecycle().addObserver(new f.f_2(callback, componentActivity));
                return;
            }
            case 6: {
                final h0.e0_2 tracker = (h0.e0_2)this.first;
                final int p = tracker.p;
                final View[] views = (View[])this.second;
                // A tag id of -1 turns that step off. With p set, each view is tagged with
                // System.nanoTime() read at its own turn in the loop; with q set, tag q is cleared
                // to null on every view.
                if (p != -1) {
                    for (final View view : views) {
                        view.setTag(tracker.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (tracker.q != -1) {
                    for (int length = views.length, i = 0; i < length; ++i) {
                        views[i].setTag(tracker.q, null);
                    }
                }
                return;
            }
            case 7: {
                final MediaGalleryFragment mediaGalleryFragment = (MediaGalleryFragment)this.first;
                mediaGalleryFragment.getClass();
                ((Throwable)this.second).getMessage();
                mediaGalleryFragment.refreshList();
                return;
            }
            case 8: {
                final MediaListFragment mediaListFragment = (MediaListFragment)this.first;
                mediaListFragment.getClass();
                ((Throwable)this.second).getMessage();
                mediaListFragment.onRefreshDone();
                return;
            }
            case 9: {
                final Intent intent = (Intent)this.second;
                ((j_2)this.first).getClass();
                // Calls the static j_2.a with the intent; the object in first is only null-checked
                // through getClass().
                j_2.a(intent);
                return;
            }
            case 10: {
                final ya.h_2 completion = (ya.h_2)this.second;
                final ie.p_2 source = (ie.p_2)this.first;
                try {
                    // Like kind 4: the result of a() goes to b, and an Exception from either call
                    // goes to the completion's a.
                    completion.b(source.a());
                }
                catch (Exception ex) {
                    completion.a(ex);
                }
                return;
            }
            case 11: {
                final Runnable runnable = (Runnable)this.second;
                final o_2 executor = (o_2)this.first;
                executor.getClass();
                try {
                    // The finally makes executor.a() run after the task even when the task throws;
                    // the exception still propagates once a() returns.
                    runnable.run();
                }
                finally {
                    executor.a();
                }
                return;
            }
            case 12: {
                this.startCodecIfReady();
                return;
            }
            case 13: {
                final m8.w_2 holder = (m8.w_2)this.first;
                int value;
                // a is read under the lock object b, then passed to a on second after the lock is
                // released.
                synchronized (holder.b) {
                    value = holder.a;
                }
                ((l8.q_2)this.second).a(value);
                return;
            }
            case 14: {
                final t_2 listener = (t_2)this.first;
                listener.getClass();
                final int sdkInt = f0_2.SDK_INT;
                final z_2 player = listener.b.r;
                // Assigns z0 first, then queues an event with id 25 on D that carries the same u_2
                // object.
                final u_2 size = player.z0 = (u_2)this.second;
                player.D.c(25, new u6.s_2(5, size));
                return;
            }
            case 15: {
                final t_2 listener = (t_2)this.first;
                final f41 event = (f41)this.second;
                listener.getClass();
                synchronized (event) {
                }
                final w_2 component = listener.b;
                final int sdkInt = f0_2.SDK_INT;
                final ha0 analytics = component.r.I;
                analytics.A(analytics.e((p_2)((cd.w_2)analytics.v).w), 1020, new v6.b_2(7));
                return;
            }
            case 16: {
                final SphericalSurfaceState sphericalGLSurfaceView = (SphericalSurfaceState)this.first;
                final SurfaceTexture x = sphericalGLSurfaceView.x;
                final Surface y = sphericalGLSurfaceView.y;
                final SurfaceTexture surfaceTexture = (SurfaceTexture)this.second;
                // The new texture is wrapped in a Surface and both are installed before the
                // listeners are told; the old texture and surface are released only after every
                // listener has been given the new Surface through j0. Iterating the
                // CopyOnWriteArrayList walks a snapshot, so listeners added meanwhile do not
                // disturb the loop.
                final Surface y2 = new Surface(surfaceTexture);
                sphericalGLSurfaceView.x = surfaceTexture;
                sphericalGLSurfaceView.y = y2;
                for (final w_2 listener : (CopyOnWriteArrayList<w_2>)sphericalGLSurfaceView.r) {
                    listener.r.j0(y2);
                }
                if (x != null) {
                    x.release();
                }
                if (y != null) {
                    y.release();
                }
                return;
            }
            case 17: {
                final Object[] args = new Object[1];
                final datepicker.g_2 formatter = (datepicker.g_2)this.first;
                final TextInputLayout r2 = formatter.r;
                final Context context = r2.getContext();
                final String string = context.getString(k_2.mtrl_picker_invalid_format);
                // Spaces in the expected pattern and in the sample date become non-breaking spaces
                // (U+00A0), so the error text cannot wrap inside them.
                final String format = String.format(context.getString(k_2.mtrl_picker_invalid_format_use), ((String)this.second).replace(' ', '\u00a0'));
                final String example = context.getString(k_2.mtrl_picker_invalid_format_example);
                // The sample is the date from n_2.f() formatted with t. The three strings are
                // joined by newlines and set as the layout's error, and then a() is called.
                final Date date = new Date(n_2.f().getTimeInMillis());
                args[0] = formatter.t.format(date).replace(' ', '\u00a0');
                r2.setError(string + "\n" + format + "\n" + String.format(example, args));
                formatter.a();
                return;
            }
            case 18: {
                final od.c_2 uploader = (od.c_2)this.first;
                uploader.getClass();
                // Only SQLException is caught; the latch in second counts down after a successful
                // attempt and after that exception alike.
                try {
                    final x8.n_2 transport = uploader.h;
                    final g6.d priority = g6.d.HIGHEST;
                    final j6.i_2 transportContext = ((j6.i_2)transport.s).b(priority);
                    j6.q_2.a().d.a(transportContext, 1);
                }
                catch (SQLException ex) {}
                ((CountDownLatch)this.second).countDown();
                return;
            }
            case 19: {
                final int staticValue = JobInfoSchedulerService.r;
                ((JobInfoSchedulerService)this.first).jobFinished((JobParameters)this.second, false);
                return;
            }
            case 20: {
                ((ProfileInstallerInitializer)this.first).getClass();
                // From API 28 an async handler on the main looper is used, whose messages are not
                // held back by sync barriers; older versions get a plain main-thread handler.
                final Handler handler = (Build.VERSION.SDK_INT >= 28) ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the random part is 0 to 999 ms and the post runs
                // 5000 to 5999 ms from now.
                final int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new k.l((Context)this.second, 1), delay + 5000);
                return;
            }
            case 21: {
                ((ResourcesCompat.FontCallback)this.first).onFontRetrieved((Typeface)this.second);
                return;
            }
            case 22: {
                final z_2 player = (z_2)this.first;
                final z41 update = (z41)this.second;
                // Subtracts this update's count b from the running total Y; the heavy work below
                // runs only when Y reaches zero. E.g. Y at 3 and b of 2 leave 1, so this update
                // only records its flags.
                final int pendingOperations = player.Y -= update.b;
                // The d and f flags copy c and e into Z and b0 even while work is still pending,
                // so the update that finally brings Y to zero still carries them.
                if (update.d) {
                    player.Z = update.c;
                    player.a0 = true;
                }
                if (update.f) {
                    player.b0 = update.e;
                }
                if (pendingOperations == 0) {
                    final b2_2 timeline = ((f1_2)update.g).a;
                    // When B0.a.p() is false and the new timeline's p() is true, C0 is reset to -1
                    // and D0 to 0.
                    if (!player.B0.a.p() && timeline.p()) {
                        player.C0 = -1;
                        player.D0 = 0L;
                    }
                    if (!timeline.p()) {
                        // checkState throws IllegalStateException unless the y array has one entry
                        // per element of G; each entry is then stored in the b field of the
                        // matching element.
                        final List timelines = Arrays.asList(((p1_2)timeline).y);
                        com.google.android.exoplayer2.util.Assertions.checkState(timelines.size() == player.G.size());
                        for (int i = 0; i < timelines.size(); ++i) {
                            ((y_2)player.G.get(i)).b = (b2_2)timelines.get(i);
                        }
                    }
                    boolean positionChanged = true;
                    long positionUs = -9223372036854775807L;
                    // With a0 set, the position counts as changed unless both b and d equal those
                    // of the current B0. A changed position is d plus the period offset v that g
                    // writes into F, or d alone when timeline.p() or b.a() is true.
                    if (player.a0) {
                        if (((f1_2)update.g).b.equals(player.B0.b) && ((f1_2)update.g).d == player.B0.s) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            if (!timeline.p() && !((f1_2)update.g).b.a()) {
                                final f1_2 info = (f1_2)update.g;
                                final w7.o_2 periodId = info.b;
                                final long startUs = info.d;
                                final Object periodUid = periodId.a;
                                final z1_2 period = player.F;
                                timeline.g(periodUid, period);
                                // E.g. d of 2000000 and v of 500000 give positionUs 2500000.
                                positionUs = startUs + period.v;
                            }
                            else {
                                positionUs = ((f1_2)update.g).d;
                            }
                        }
                    }
                    else {
                        positionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // a0 is cleared before p0 so the next batch does not count the same position
                    // again; Z and b0 are kept.
                    player.a0 = false;
                    player.p0((f1_2)update.g, 1, player.b0, false, positionChanged, player.Z, positionUs, -1);
                }
                return;
            }
            case 23: {
                this.deliverMessage();
                return;
            }
            case 24: {
                this.dispatchPlaybackEvent();
                return;
            }
            default: {
                final int liveDataType = 7;
                final w7.z_2 mediaPeriod = (w7.z_2)this.first;
                final IcyHeaders headers = mediaPeriod.H;
                final z6.u_2 seekMap = (z6.u_2)this.second;
                // With no Icy headers the seek map is used as is; otherwise O gets a new z6.p_2
                // built from the constant, while P still reads h() from the original map.
                mediaPeriod.O = ((headers == null) ? seekMap : new z6.p_2(-9223372036854775807L));
                mediaPeriod.P = seekMap.h();
                // Live only when V is -1 and h() returns that same constant; live sets R to 7,
                // otherwise R is 1.
                final boolean live = mediaPeriod.V == -1L && seekMap.h() == -9223372036854775807L;
                mediaPeriod.Q = live;
                mediaPeriod.R = live ? liveDataType : 1;
                final long durationUs = mediaPeriod.P;
                final boolean seekable = seekMap.e();
                final boolean isLive = mediaPeriod.Q;
                // Duration, seekability and liveness are passed to x.p, and u() runs only when L
                // is false.
                mediaPeriod.x.p(durationUs, seekable, isLive);
                if (!mediaPeriod.L) {
                    mediaPeriod.u();
                }
            }
        }
    }
}
