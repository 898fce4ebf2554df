/*
 * Packs many small, unrelated behaviours into one class. The int type that each constructor picks
 * decides what the public fields first and second hold, and which branch the shared methods a_4,
 * e, l, v, z, t and toString take. The behaviours include an RxJava event bus reached through
 * getInstance, push, getTypedProvider and register, and a circular linked map of grouped values
 * driven by put, getForKey and removeLast. Others are keyed lock release with pooling, closed
 * caption track setup, codec adapter creation, a consent request builder and a reflective
 * transport backend lookup. Most methods cast first and second to the types their own case
 * expects, so an instance must only be used through the methods that match how it was built.
 */
package app.media3;

import a1.h2_2;
import a1.u_2;
import a1.y0_2;

import app.support.d0_2;

import android.animation.Animator;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;

import androidx.viewpager.widget.ViewPager;

import cd.w_2;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.consent_sdk.zzbu;
import com.calvonix.privatephoto.Splash.SplashActivity;

import f5.m_2;

import g5.d;

import i5.c0_2;
import i5.j_2;
import i5.y_2;

import i7.l0_2;

import app.media.e1_2;
import app.media.e7_2;
import app.media.f7_2;
import app.media.np;
import app.media.ye_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import jd.h_2;

import ji.r_2;

import k7.l;

import l6.b_2;

import m5.p0_2;
import m5.z_2;

import mj.e;

import consent.e0_2;
import consent.f0_2;
import consent.i0_2;
import consent.k_2;
import consent.q_2;
import consent.s_2;

import app.core.a7_2;
import app.core.c4_2;
import app.core.o_2;
import app.core.p_2;

import q6.i_2;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subscriptions.CompositeSubscription;

import u6.h0_2;

import ya.g_2;

import z6.n_2;
import z6.x_2;

import z7.f_2;

public final class MultiHost implements e7_2, f_2, u_2, d, g_2, h_2, l, f0_2, m_2, b_2
{
    // Selects which behaviour the shared methods use.
    public final int type;
    /**
     * Meaning depends on type: for example the event bus subject, the linked map head, a lock
     * pool, a Rect scratch buffer or a format list.
     */
    public Object first;
    /**
     * Meaning depends on type: for example a key map, a sorted time list or array, a track output
     * array or a ViewPager.
     */
    public Object second;

    /**
     * Lazily created singleton used as the event bus; volatile so the double-checked read in
     * getInstance sees a fully built instance.
     */
    public static volatile MultiHost url;

    /**
     * Sets only type; the char argument is ignored, and first and second stay null.
     */
    public MultiHost(char c, int n)
    {
        this.type = n;
    }

    public MultiHost(int n)
    {
        this.type = 19;
        // The two suppliers, built from n with indexes 0 and 1, are the sources that j() asks for
        // the two HandlerThreads given to each codec adapter.
        k7.b_2 firstThreadSupplier = new k7.b_2(n, 0);
        k7.b_2 secondThreadSupplier = new k7.b_2(n, 1);
        this.first = firstThreadSupplier;
        this.second = secondThreadSupplier;
    }

    public MultiHost(ExecutorService executorService)
    {
        this.type = 14;
        // Type 14 keeps the executor in first and a fresh z.b_2 in second.
        this.second = new z.b_2();
        this.first = executorService;
    }

    public MultiHost(List list)
    {
        this.type = 10;
        this.first = list;
        // One slot per list entry; createTracks fills slot i with the track output made for format
        // i, so the array and list must keep the same length.
        this.second = new x_2[list.size()];
    }

    public MultiHost(Animator animator)
    {
        this.type = 2;
        this.first = null;
        this.second = animator;
    }

    public MultiHost(ViewPager viewPager) {
        this.type = 8;
        this.second = viewPager;
        // A single Rect reused by h() on every insets pass to collect the per-side minimum, so h()
        // must not run concurrently on one instance.
        this.first = new Rect();
    }

    public MultiHost(id.k_2 crashReport, ExecutorService executorService, String str)
    {
        this.type = 11;
        this.second = crashReport;
        // Type 11 is the crash report case of t(); the str argument is not stored.
        this.first = executorService;
    }

    /**
     * Sets up first and second for type n. Any type not listed here gets only the event bus
     * subject, a serialized PublishSubject, in first.
     */
    public MultiHost(int n, byte b)
    {
        this.type = n;
        switch (n) {
            case 13:
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                return;
            case 15:
                this.first = new j5.e(null);
                this.second = new HashMap<>();
                return;
            case 17:
                this.second = new HashMap<>();
                this.first = new k5.c_2();
                return;
            case 21:
                this.second = new HashMap<>();
                return;
            case 22: {
                // Everything written through the DataOutputStream in second lands in this buffer
                // in first, which starts at 512 bytes and grows as needed.
                final ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.first = stream;
                this.second = new DataOutputStream(stream);
                return;
            }
            case 27:
                this.first = new TreeMap<>();
                this.second = new TreeMap<>();
                return;
            default: {
                // Wrapping in SerializedSubject makes onNext calls from several threads reach
                // subscribers one at a time; this is the default used by getInstance with type 0.
                final PublishSubject subject = PublishSubject.create();
                this.first = new SerializedSubject(subject);
                return;
            }
        }
    }

    public MultiHost(int n, Object first)
    {
        // Generic form for types whose first value is supplied by the caller; second starts null.
        this.type = n;
        this.first = first;
        this.second = null;
    }
    public MultiHost(int n, Object first, Object second) {
        this.type = n;
        this.first = first;
        this.second = second;
    }
    /**
     * Same as the three-argument form but takes second before first.
     */
    public MultiHost(int n, Object second, Object first, boolean b) {
        this.type = n;
        this.second = second;
        this.first = first;
    }

    public static MultiHost getInstance() {
        // First check avoids locking once the instance exists; the second check inside the lock
        // stops two threads both creating one.
        if (url == null) {
            synchronized (MultiHost.class) {
                if (url == null) {
                    // Type 0 falls into the default case, so the singleton holds only the
                    // serialized subject and second stays null until register creates the map.
                    url = new MultiHost(0, (byte) 0);
                }
            }
        }
        return url;
    }

    /**
     * Builds one byte string per input string and returns a type 20 host holding a clone of the
     * input array plus mj.m_2.c over all the byte strings; an IOException becomes an
     * AssertionError.
     */
    public static MultiHost of(final String... array) {
        try {
            if (false) {
                throw (IOException) null;
            }
            final mj.h_2[] byteStrings = new mj.h_2[array.length];
            // One builder is created for all strings; each string's bytes are taken out of it
            // through l(s) before the next string is written.
            final e byteBuilder = new e();
            for (int i = 0; i < array.length; ++i) {
                final String s = array[i];
                final String[] escapes = l4.a_2.v;
                byteBuilder.v(34);
                final int length = s.length();
                int j = 0;
                // start of the part not yet written
                int k = 0;
                // Scans each char and copies unchanged runs in bulk; only chars that need a
                // replacement break the run.
                while (j < length) {
                    final char ch = s.charAt(j);
                    String replacement;
                    // Chars below 0x80 are looked up in the table l4.a_2.v, and a null slot means
                    // the char is copied as is.
                    if (ch < '\u0080') {
                        replacement = escapes[ch];
                        if (replacement == null) {
                            ++j;
                            continue;
                        }
                    }
                    else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    }
                    else {
                        if (ch != '\u2029') {
                            ++j;
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the pending run before the replacement so output order matches
                    // input. For "a" + U+2028 + "b": "a" is flushed, the escape is written, k
                    // becomes 2, and "b" is flushed after the loop.
                    if (k < j) {
                        byteBuilder.z(k, j, s);
                    }
                    byteBuilder.z(0, replacement.length(), replacement);
                    k = j + 1;
                    ++j;
                }
                // Writes the tail run after the last replacement, or the whole string if nothing
                // was replaced.
                if (k < length) {
                    byteBuilder.z(k, length, s);
                }
                byteBuilder.v(34);
                byteBuilder.k();
                final Object sharedValue = mj.h_2.u;
                byte[] bytes;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    bytes = byteBuilder.l(byteBuilder.s);
                }
                catch (final EOFException cause) {
                    throw new AssertionError((Object)cause);
                }
                byteStrings[i] = new mj.h_2(bytes);
            }
            // The array is cloned, so later changes to the caller's array do not reach the
            // returned host.
            return new MultiHost(20, array.clone(), mj.m_2.c(byteStrings));
        }
        catch (final IOException error) {
            throw new AssertionError((Object)error);
        }
    }

    /**
     * Returns events from the bus whose type is clazz or a subtype; ofType filters each event
     * pushed after subscription.
     */
    public final Observable getTypedProvider(final Class clazz) {
        final Observable subject = (SerializedSubject)this.first;
        // getClass() throws NullPointerException here if first was never set to a subject.
        subject.getClass();
        return subject.ofType(clazz);
    }

    /**
     * Type 27: runs every handler in the first TreeMap, then every handler in the second, each in
     * ascending Integer key order and each given the same single-element list wrapping state.
     */
    public final void apply(final np scope, final pa.c_2 state) {
        final a7_2 wrapper = new a7_2(state);
        final TreeMap before = (TreeMap)this.first;
        for (final Integer n : (Set<Integer>)before.keySet()) {
            // Snapshot taken before each handler so its changes to state.b can be undone.
            final pa.d saved = (pa.d)state.b.clone();
            final o_2 result = ((p_2)before.get(n)).a(scope, Collections.singletonList(wrapper));
            int c = -1;
            if (result instanceof pa.h_2) {
                c = r_2.C(((pa.h_2)result).r);
            }
            // The snapshot is restored when the result code is 2 or when there is no code (-1, a
            // result that is not pa.h_2); any other code keeps the handler's changes. Example: a
            // result mapping to 2 rolls state.b back.
            if (c != 2) {
                if (c != -1) {
                    continue;
                }
            }
            state.b = saved;
        }
        // Handlers in the second map cannot roll back: state.b is not snapshotted, and the code is
        // computed and then discarded.
        final TreeMap after = (TreeMap)this.second;
        for (final Integer n2 : (Set<Integer>)after.keySet()) {
            final o_2 result2 = ((p_2)after.get(n2)).a(scope, Collections.singletonList(wrapper));
            if (!(result2 instanceof pa.h_2)) {
                continue;
            }
            r_2.C(((pa.h_2)result2).r);
        }
    }

    /**
     * Type 23 path of a_4(): reads the Application from first's r field and oa.d data from
     * second's a_4(), then builds ka.e with the executor oa.r_2.b.
     */
    public final ka.e createConfig() {
        final Application application = (Application)((oj.g_2)this.first).r;
        final oa.d consentData = (oa.d)((e0_2)this.second).a_4();
        final q_2 executor = oa.r_2.b;
        s_2.c(executor);
        return new ka.e(application, consentData, executor, 27);
    }

    /**
     * Builds the consent request from the Application in first and the oa.d in second. Any
     * Throwable, checked or not, is rethrown unchanged through rethrow.
     */
    public final ye_2 buildConsentRequest(final SplashActivity splashActivity, final n3.m_2 requestParameters) {
        try {
            e1_2 debugSettings = (e1_2)requestParameters.s;
            final Context context = (Application)this.first;
            // Falls back to debug settings made from the context when the request parameters carry
            // none.
            if (debugSettings == null) {
                debugSettings = new c4_2(context, 27).q();
            }
            final ye_2 consentRequest = new ye_2(0);
            consentRequest.c = Collections.emptyMap();
            consentRequest.i = Collections.emptyList();
            final String defaultLabel = null;
            String appId;
            // isEmpty(null) is true, so the else branch always runs and the application id always
            // comes from manifest meta-data.
            if (!TextUtils.isEmpty((CharSequence)null)) {
                appId = null;
            }
            else {
                BaseBundle metaData = null;
                try {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null.
                    // A missing package leaves metaData null, which then leads to the error below.
                    metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                }
                catch (final PackageManager.NameNotFoundException ex) {}
                if (metaData != null) {
                    appId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                }
                else {
                    appId = null;
                }
                if (TextUtils.isEmpty((CharSequence)appId)) {
                    // Error code 3 is thrown when the manifest has no non-empty value for the
                    // application id key.
                    throw new i0_2(3, "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
                }
            }
            consentRequest.d = appId;
            List debugMessages;
            // When the debug settings' s flag is set, the request carries the
            // PREVIEWING_DEBUG_MESSAGES entry; otherwise its list is empty.
            if (!debugSettings.s) {
                debugMessages = Collections.emptyList();
            }
            else {
                final ArrayList previewMessages = new ArrayList<>();
                debugMessages = previewMessages;
                previewMessages.add(oa.l.PREVIEWING_DEBUG_MESSAGES);
            }
            consentRequest.i = debugMessages;
            consentRequest.c = ((oa.d)this.second).a();
            consentRequest.b = Boolean.FALSE;
            consentRequest.e_2 = Locale.getDefault().toLanguageTag();
            final b7.a_2 deviceInfo = new b7.a_2();
            deviceInfo.r_3 = 1;
            // SDK level is read once and reused for the DisplayCutout and version code checks
            // below.
            final int sdk_INT = Build.VERSION.SDK_INT;
            deviceInfo.t = sdk_INT;
            deviceInfo.s = Build.MODEL;
            deviceInfo.r_3 = 2;
            consentRequest.a = deviceInfo;
            final Configuration configuration = context.getResources().getConfiguration();
            context.getResources().getConfiguration();
            final np screenInfo = new np(23, false);
            screenInfo.v = Collections.emptyList();
            // Screen size is in dp from the current configuration; density comes from the display
            // metrics.
            screenInfo.s = configuration.screenWidthDp;
            screenInfo.t = configuration.screenHeightDp;
            screenInfo.u = context.getResources().getDisplayMetrics().density;
            List safeAreas;
            // DisplayCutout exists from API 28 on; below that, or when any of activity, window,
            // decor view, insets or cutout is null, no safe areas are sent.
            if (sdk_INT < 28) {
                safeAreas = Collections.emptyList();
            }
            else {
                Window window;
                if (splashActivity == null) {
                    window = null;
                }
                else {
                    window = splashActivity.getWindow();
                }
                View decorView;
                if (window == null) {
                    decorView = null;
                }
                else {
                    decorView = window.getDecorView();
                }
                WindowInsets windowInsets;
                if (decorView == null) {
                    windowInsets = null;
                }
                else {
                    windowInsets = decorView.getRootWindowInsets();
                }
                DisplayCutout displayCutout = null;
                if (windowInsets != null) {
                    displayCutout = windowInsets.getDisplayCutout();
                }
                if (displayCutout == null) {
                    safeAreas = Collections.emptyList();
                }
                else {
                    o5.a_2.w(displayCutout);
                    final ArrayList list = new ArrayList<>();
                    // Each non-null cutout bounding rect is copied side by side into an oa.m_2;
                    // null rects are skipped.
                    for (final Rect rect : displayCutout.getBoundingRects()) {
                        if (rect != null) {
                            final oa.m_2 insetRect = new oa.m_2();
                            insetRect.b = rect.left;
                            insetRect.c = rect.right;
                            insetRect.a = rect.top;
                            insetRect.d = rect.bottom;
                            list.add(insetRect);
                        }
                    }
                    safeAreas = list;
                }
            }
            screenInfo.v = safeAreas;
            consentRequest.f = screenInfo;
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
            catch (final PackageManager.NameNotFoundException ex2) {}
            final ka.e appInfo = new ka.e(28, false);
            appInfo.s = context.getPackageName();
            final CharSequence applicationLabel = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
            appInfo.t = applicationLabel != null ? applicationLabel.toString() : defaultLabel;
            if (packageInfo != null) {
                // getLongVersionCode is available from API 28; older releases use the int
                // versionCode widened to long. Example: versionCode 42 is sent as "42".
                appInfo.u = Long.toString((Build.VERSION.SDK_INT >= 28) ? packageInfo.getLongVersionCode() : ((long)packageInfo.versionCode));
            }
            consentRequest.g = appInfo;
            consentRequest.h = new n1.a_2(3);
            return consentRequest;
        }
        catch (final Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final Object a_4() {
        switch (this.type) {
            case 23: {
                return this.createConfig();
            }
            default: {
                // Every type other than 23: combines the k_2 from first's a_4(), the handler
                // oa.r_2.a and the loader from second's y() into a zzbu.
                final k_2 consentInfo = (k_2)((e0_2)this.first).a_4();
                final Handler handler = oa.r_2.a;
                s_2.c(handler);
                final oa.b_2 formLoader = ((w_2)this.second).y();
                return new zzbu(consentInfo, handler, formLoader);
            }
        }
    }

    @Override
    public final void b(final Exception ex) {
        // first is the load data this callback was made for, and second is the generator that
        // started it.
        final c0_2 generator = (c0_2)this.second;
        final z_2 loadData = (z_2)this.first;
        final z_2 current = generator.w;
        // Compared by identity: if the generator has moved on to another load or has none, this
        // late failure is dropped.
        if (current == null || current != loadData) {
            return;
        }
        final j_2 callback = generator.s;
        final i5.e originalKey = generator.x;
        final g5.e fetcher = loadData.c;
        // Reports the failure under the generator's x key together with the fetcher and its e()
        // value.
        callback.a(originalKey, ex, fetcher, fetcher.e());
    }

    @Override
    public final int c(final f5.j_2 options) {
        // Returns 2 for every options value.
        return 2;
    }

    /**
     * Reads n bytes into the byte array in first at the offset kept in second[0], then moves the
     * offset on by n so the next call appends. The array must have room for offset plus n.
     */
    @Override
    public final void d(final jd.g_2 source, final int n) throws IOException {
        final int[] array = (int[])this.second;
        try {
            source.read((byte[])this.first, array[0], n);
            array[0] += n;
        }
        finally {
            // The source is closed whether or not the read succeeds; on failure the offset is not
            // advanced.
            source.close();
        }
    }

    /**
     * Returns the index of the first event time strictly after n, or -1 when no time is later.
     */
    @Override
    public final int e(final long n) {
        switch (this.type) {
            case 5: {
                final Long value = n;
                final int sdk_INT = m8.f0_2.SDK_INT;
                final ArrayList list = (ArrayList)this.second;
                int index = Collections.binarySearch(list, value);
                if (index < 0) {
                    // Bitwise NOT turns a negative binarySearch result into the insertion point.
                    // Example: times [10,20,30], n=25 gives -3, then 2, and index 2 is returned.
                    index ^= 0xffffffff;
                }
                else {
                    final int size = list.size();
                    // move past every entry equal to the searched time
                    while (++index < size && ((Comparable)list.get(index)).compareTo(value) == 0) {}
                }
                // Example with [10,20,30]: n=20 is found at 1, the scan moves to 2, and 2 is
                // returned; n=30 moves to 3, which equals the size, so -1 is returned.
                return index < list.size() ? index : -1;
            }
            default: {
                // For every type other than 5, times are a long[] searched by m8.f0_2.b, and an
                // index equal to the length means no later time.
                final long[] times = (long[])this.second;
                final int index = m8.f0_2.b(times, n, false);
                return index < times.length ? index : -1;
            }
        }
    }

    @Override
    public final void f(final f7_2 error) {
        final String string = error.toString();
        // Logs the URL held in first together with the error text, then calls b(null) on the
        // a9.r_2 in second.
        b9.j_2.g("Failed to load URL: " + (String)this.first + "\n" + string);
        ((a9.r_2)this.second).b(null);
    }

    @Override
    public final void g(final Object v) {
        final c0_2 generator = (c0_2)this.second;
        final z_2 loadData = (z_2)this.first;
        final z_2 current = generator.w;
        // Same staleness check as in b(): only the load data the generator still tracks is acted
        // on.
        if (current == null || current != loadData) {
            return;
        }
        final i5.l strategy = generator.r.p;
        // A non-null value whose fetcher e() value the generator's strategy accepts is stored on
        // the generator, and its callback gets k(2) instead of an immediate d call.
        if (v != null && strategy.a(loadData.c.e())) {
            generator.v = v;
            generator.s.k(2);
            return;
        }
        // Otherwise, including when v is null, the value is passed on at once under the load
        // data's source key, with the generator's x key as the original key.
        final j_2 callback = generator.s;
        final f5.g_2 sourceKey = loadData.a;
        final g5.e fetcher = loadData.c;
        callback.d(sourceKey, v, fetcher, fetcher.e(), generator.x);
    }

    @Override
    public final Object get() {
        // Each call builds a fresh i_2, taking first's current get() result and the xh.a_2 in
        // second.
        return new i_2(new n5.e(15), new n1.a_2(15), q6.e.a, (q6.k_2)((p0_2)this.first).get(), (xh.a_2)this.second);
    }

    @Override
    public final h2_2 h(final View view, final h2_2 windowInsets) {
        // Insets are first applied to the pager itself; a result whose a.m() is true is returned
        // unchanged.
        final h2_2 applied = y0_2.j(view, windowInsets);
        if (!applied.a.m()) {
            final Rect rect = (Rect)this.first;
            rect.left = applied.b();
            rect.top = applied.d();
            rect.right = applied.c();
            rect.bottom = applied.a();
            final ViewGroup viewPager = (ViewPager)this.second;
            // keep the smallest inset used by any page
            for (int childCount = viewPager.getChildCount(), i = 0; i < childCount; ++i) {
                final h2_2 childInsets = y0_2.b(viewPager.getChildAt(i), applied);
                rect.left = Math.min(childInsets.b(), rect.left);
                rect.top = Math.min(childInsets.d(), rect.top);
                rect.right = Math.min(childInsets.c(), rect.right);
                rect.bottom = Math.min(childInsets.a(), rect.bottom);
            }
            // Example: pager left inset 24 and pages leaving 24 and 0 gives left 0 in the returned
            // insets.
            return applied.f(rect.left, rect.top, rect.right, rect.bottom);
        }
        return applied;
    }

    @Override
    public final boolean i(final Object o, final File file, final f5.j_2 options) {
        final y_2 resource = (y_2)o;
        // The resource must hold a BitmapDrawable, or the cast fails; its bitmap is wrapped with
        // the j5.c_2 in first and written by the encoder in second.
        final p5.d bitmapResource = new p5.d(((BitmapDrawable)resource.get()).getBitmap(), (j5.c_2)this.first);
        return ((p5.b_2)this.second).i(bitmapResource, file, options);
    }

    /**
     * Groups subscriptions by the key's class name, so all keys of one class share one
     * CompositeSubscription.
     */
    public final void register(final Object key, final Subscription subscription) {
        // Type 0 instances start with second null, so the map is made on first use.
        if ((HashMap)this.second == null) {
            this.second = new HashMap<>();
        }
        final String name = key.getClass().getName();
        if (((HashMap)this.second).get(name) != null) {
            final CompositeSubscription subscriptions = (CompositeSubscription)((HashMap)this.second).get(name);
            Objects.requireNonNull(subscriptions);
            subscriptions.add(subscription);
        }
        else {
            final CompositeSubscription value = new CompositeSubscription();
            value.add(subscription);
            ((HashMap)this.second).put(name, value);
        }
    }

    /**
     * Returns the event time at index n; an n outside 0 to count-1 fails Assertions.checkArgument
     * with IllegalArgumentException.
     */
    @Override
    public final long l(final int n) {
        switch (this.type) {
            case 5: {
                com.google.android.exoplayer2.util.Assertions.checkArgument(n >= 0);
                final ArrayList list = (ArrayList)this.second;
                com.google.android.exoplayer2.util.Assertions.checkArgument(n < list.size());
                return (Long)list.get(n);
            }
            default: {
                com.google.android.exoplayer2.util.Assertions.checkArgument(n >= 0);
                final long[] times = (long[])this.second;
                com.google.android.exoplayer2.util.Assertions.checkArgument(n < times.length);
                return times[n];
            }
        }
    }

    /**
     * Type 19: creates a MediaCodec by the configured name inside a trace section, wraps it in
     * k7.c_2 with the two HandlerThreads from the suppliers, then configures it through k7.c_2.a.
     */
    @Override
    public final k7.c_2 j(final k7.k_2 configuration) throws IOException {
        final String str = configuration.a.a;
        k7.c_2 adapter = null;
        MediaCodec codec = null;
        try {
            final String value = String.valueOf(str);
            String concat;
            if (value.length() != 0) {
                concat = "createCodec:".concat(value);
            }
            else {
                concat = new String("createCodec:");
            }
            com.google.android.exoplayer2.util.TraceUtil.beginSection(concat);
            codec = MediaCodec.createByCodecName(str);
            // Each call asks both suppliers for a HandlerThread, so every adapter gets its threads
            // from them.
            adapter = new k7.c_2(codec, (HandlerThread)((k7.b_2)this.first).get(), (HandlerThread)((k7.b_2)this.second).get());
            com.google.android.exoplayer2.util.TraceUtil.endSection();
            k7.c_2.a(adapter, configuration.b, configuration.d, configuration.e);
            return adapter;
        }
        catch (final Exception ex) {
            // On failure the adapter is released if it was built, which covers its codec;
            // otherwise a created codec is released directly, and the exception is rethrown.
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            }
            else {
                adapter.release();
            }
            throw ex;
        }
    }

    /**
     * Type 10: for each format in the list, asks output for a track keyed by the generator's
     * current id with kind 3, checks it is a CEA-608 or CEA-708 caption, and sends the track a
     * format built from the listed fields.
     */
    public final void createTracks(final n_2 output, final l0_2 idGenerator) {
        for (int i = 0; i < ((x_2[])this.second).length; ++i) {
            final x_2[] outputs = (x_2[])this.second;
            // a() and b() are called on the generator before each track, so every format gets its
            // own track id.
            idGenerator.a();
            idGenerator.b();
            final x_2 trackOutput = output.n(idGenerator.d, 3);
            final u6.i0_2 channelFormat = (u6.i0_2)((List)this.first).get(i);
            final String s = channelFormat.C;
            boolean b = false;
            if ("application/cea-608".equals(s) || "application/cea-708".equals(s)) {
                b = true;
            }
            final String value = String.valueOf(s);
            String concat;
            if (value.length() != 0) {
                concat = "Invalid closed caption mime type provided: ".concat(value);
            }
            else {
                concat = new String("Invalid closed caption mime type provided: ");
            }
            // Any other mime type throws IllegalArgumentException carrying that mime type, and the
            // tracks made so far stay in their slots.
            com.google.android.exoplayer2.util.Assertions.checkArgument(b, concat);
            String formatId = channelFormat.r;
            // A format without its own id takes the generator's e value after a further b() call.
            if (formatId == null) {
                idGenerator.b();
                formatId = idGenerator.e;
            }
            final h0_2 builder = new h0_2();
            builder.a = formatId;
            builder.k = s;
            builder.d = channelFormat.u;
            builder.c = channelFormat.t;
            builder.C = channelFormat.U;
            builder.m = channelFormat.E;
            trackOutput.d(new u6.i0_2(builder));
            // Slot i matches list entry i, which is why second was sized from the list.
            outputs[i] = trackOutput;
        }
    }

    /**
     * Emits o to every current bus subscriber; getTypedProvider streams then filter it by type.
     */
    public final void push(final Object o) {
        ((SerializedSubject)this.first).onNext(o);
    }

    /**
     * Returns a new factory for backend name s, or null when the name is unknown or the class
     * cannot be built.
     */
    public final CctBackendFactory getBackendFactory(final String s) {
        // second starts null and caches the name to class map after the first call, so service
        // meta-data is read only once per instance.
        if ((Map)this.second == null) {
            final Context context = (Context)this.first;
            BaseBundle metaData;
            try {
                final PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 asks for the service's meta-data; a missing service, package
                    // manager or meta-data yields an empty map.
                    final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    }
                    else {
                        metaData = null;
                    }
                }
                else {
                    metaData = null;
                }
            }
            catch (final PackageManager.NameNotFoundException ex) {
                metaData = null;
            }
            Map map;
            if (metaData == null) {
                map = Collections.emptyMap();
            }
            else {
                final HashMap hashMap = new HashMap<>();
                for (final String key : metaData.keySet()) {
                    final Object value = metaData.get(key);
                    // Only String values under keys starting "backend:" count. The value is a
                    // comma list of names, and each name maps to the key with those 8 chars
                    // removed. Example: "backend:p.F" = "a, b" maps "a" and "b" to "p.F".
                    if (value instanceof String && key.startsWith("backend:")) {
                        final String[] split = ((String)value).split(",", -1);
                        for (final String part : split) {
                            final String trim = part.trim();
                            if (!trim.isEmpty()) {
                                // Blank names are skipped; a name listed under two keys keeps
                                // whichever key is visited last, and HashMap iteration order is
                                // not defined.
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                map = hashMap;
            }
            this.second = map;
        }
        final String className = (String)((Map)this.second).get(s);
        if (className == null) {
            return null;
        }
        try {
            // The class must extend CctBackendFactory and have a no-argument constructor.
            return (CctBackendFactory)Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        }
        catch (final ClassNotFoundException ex) {
            new StringBuilder("Class ").append(className).append(" is not found.");
        }
        catch (final IllegalAccessException ex) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
        }
        catch (final InstantiationException ex) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
        }
        catch (final NoSuchMethodException ex) {
            "Could not instantiate ".concat(className);
        }
        catch (final InvocationTargetException ex) {
            "Could not instantiate ".concat(className);
        }
        // Every caught reflection failure ends here, so callers only see null.
        return null;
    }

    /**
     * Type 15: returns and removes the most recently added value for key, or null if its group is
     * empty, and moves the entry right after the head. Example: head, A, B becomes head, B, A
     * after getForKey(B).
     */
    public final Object getForKey(final j5.k_2 key) {
        final HashMap entries = (HashMap)this.second;
        j5.e value = (j5.e)entries.get(key);
        if (value == null) {
            value = new j5.e(key);
            entries.put(key, value);
        }
        else {
            // An equal key is already stored, so the incoming duplicate key gets a() and is not
            // kept.
            key.a();
        }
        // unlink the entry and insert it right after the head
        final j5.e previous = value.d;
        previous.c = value.c;
        value.c.d = previous;
        value.d = (j5.e)this.first;
        value.c = value.d.c;
        value.c.d = value;
        value.d.c = value;
        // Values within a group are taken last in, first out.
        final ArrayList b = value.b;
        final int n = (b != null) ? b.size() : 0;
        Object remove = null;
        if (n > 0) {
            remove = value.b.remove(n - 1);
        }
        return remove;
    }

    /**
     * Type 21: copies second into an unmodifiable map once and returns that same copy afterwards,
     * so later changes to second are not seen. synchronized keeps two threads from making two
     * copies.
     */
    public final synchronized Map asMap() {
        if ((Map)this.first == null) {
            this.first = Collections.unmodifiableMap(new HashMap((HashMap)this.second));
        }
        return (Map)this.first;
    }

    @Override
    public final ya.o_2 t(final Object o) {
        switch (this.type) {
            case 11: {
                ya.o_2 task;
                // Type 11: a null report gives oj.i_2.j(null); otherwise both the id.n_2.b task
                // and the task started on the executor in first are combined by oj.i_2.w.
                if ((pd.c_2)o == null) {
                    task = oj.i_2.j(null);
                }
                else {
                    final ya.o_2[] tasks = new ya.o_2[2];
                    final id.k_2 crashReport = (id.k_2)this.second;
                    tasks[0] = id.n_2.b(crashReport.v);
                    tasks[1] = crashReport.v.m.c((ExecutorService)this.first, null);
                    task = oj.i_2.w((List)Arrays.asList(tasks));
                }
                return task;
            }
            default: {
                // Other types treat o as a Boolean and hand a d0_2 holding this host and that flag
                // to second's e.A.
                final Boolean send = (Boolean)o;
                return ((id.n_2)this.second).e.A(new d0_2(3, this, send, false));
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            // Type 1 prints the lower and upper values held in first and second.
            case 1: {
                return "Bounds{lower=" + (s0.e)this.first + " upper=" + (s0.e)this.second + "}";
            }
            // Type 15 walks forward from the head until it comes back to it, printing each key
            // with the size of its group. Example: "GroupedLinkedMap( {A:2}, {B:0} )".
            case 15: {
                final String s = "GroupedLinkedMap( ";
                final StringBuilder sb = new StringBuilder();
                sb.append(s);
                final j5.e head = (j5.e)this.first;
                j5.e current = head.c;
                int i = 0;
                while (!current.equals(head)) {
                    sb.append('{');
                    sb.append(current.a);
                    sb.append(':');
                    final ArrayList b = current.b;
                    int size;
                    if (b != null) {
                        size = b.size();
                    }
                    else {
                        size = 0;
                    }
                    sb.append(size);
                    sb.append("}, ");
                    current = current.c;
                    i = 1;
                }
                // The trailing ", " is cut only if at least one entry was printed; an empty map
                // prints "GroupedLinkedMap(  )".
                if (i != 0) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Type 5: returns the cue list for the last event time at or before n, taking the first of
     * equal times; first holds the lists in the same order as the times in second.
     */
    @Override
    public final List v(final long n) {
        switch (this.type) {
            case 5: {
                final Long value = n;
                final int sdk_INT = m8.f0_2.SDK_INT;
                final ArrayList list = (ArrayList)this.second;
                int n2 = Collections.binarySearch(list, value);
                if (n2 >= 0) {
                    // step back to the first entry equal to the searched time
                    while (true) {
                        final int previous = n2 - 1;
                        if (previous < 0 || ((Comparable)list.get(previous)).compareTo(value) != 0) {
                            break;
                        }
                        n2 = previous;
                    }
                }
                else {
                    // Not found: -(r+2) is the insertion point minus one, which is the last time
                    // before n. Example: [10,20,30] with n=25 gives -3, then 1, so 20's list; n=5
                    // gives -1 and an empty list.
                    n2 = -(n2 + 2);
                }
                return (n2 == -1) ? Collections.emptyList() : (List)((ArrayList)this.first).get(n2);
            }
            default: {
                // Other types use the index from m8.f0_2.e into the cue array in first; a missing
                // index or the z7.b_2.I cue gives an empty list.
                final int index = m8.f0_2.e((long[])this.second, n, false);
                if (index != -1) {
                    final z7.b_2 cue = ((z7.b_2[])this.first)[index];
                    if (cue != z7.b_2.I) {
                        return Collections.singletonList(cue);
                    }
                }
                return Collections.emptyList();
            }
        }
    }

    /**
     * Type 15: adds o to key's group; a new key's entry is linked just before the head, at the end
     * that removeLast reads first.
     */
    public final void put(final j5.k_2 key, final Object o) {
        final HashMap entries = (HashMap)this.second;
        j5.e value = (j5.e)entries.get(key);
        if (value == null) {
            value = new j5.e(key);
            value.d = value;
            // insert the new entry right before the head
            final j5.e head = (j5.e)this.first;
            value.d = head.d;
            value.c = head;
            head.d = value;
            value.d.c = value;
            entries.put(key, value);
        }
        else {
            // The key is already stored, so the incoming duplicate gets a() and the stored key is
            // kept.
            key.a();
        }
        // The group's list is made only when the first value arrives.
        if (value.b == null) {
            value.b = new ArrayList<>();
        }
        value.b.add(o);
    }

    /**
     * Type 17: drops one holder from key's lock count; when the count reaches 0 the entry leaves
     * the map and returns to the pool in first.
     */
    public final void release(final String key) {
        k5.b_2 value;
        synchronized (this) {
            final Object found = ((HashMap)this.second).get(key);
            c6.g_2.c(found, "Argument must not be null");
            value = (k5.b_2)found;
            final int b = value.b;
            // Releasing with a count below 1 means more releases than acquisitions and throws
            // IllegalStateException.
            if (b < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key + ", interestedThreads: " + value.b);
            }
            value.b = b - 1;
            // Example: a count of 2 becomes 1 and the entry stays; a count of 1 becomes 0 and the
            // entry is removed.
            if (value.b == 0) {
                final k5.b_2 keyedLock = (k5.b_2)((HashMap)this.second).remove(key);
                // The removed entry must be the same one that was decremented, or
                // IllegalStateException is thrown.
                if (!keyedLock.equals(value)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + value + ", but actually removed: " + keyedLock + ", safeKey: " + key);
                }
                final k5.c_2 lockPool = (k5.c_2)this.first;
                synchronized (lockPool.a) {
                    // The pool keeps at most 10 spare entries; beyond that the entry is simply
                    // dropped.
                    if (lockPool.a.size() < 10) {
                        lockPool.a.offer(keyedLock);
                    }
                }
            }
        }
        // a.unlock() runs after leaving this host's monitor, so this host's lock is not held
        // during it.
        value.a.unlock();
    }

    /**
     * Type 15: walks backward from the end, returning the last value of the first non-empty group;
     * empty groups met on the way are removed. Returns null once only the head is left.
     */
    public final Object removeLast() {
        final j5.e head = (j5.e)this.first;
        j5.e last = head.d;
        while (true) {
            Object remove = null;
            if (last.equals(head)) {
                return null;
            }
            final ArrayList b = last.b;
            final int n = (b != null) ? b.size() : 0;
            if (n > 0) {
                remove = last.b.remove(n - 1);
            }
            if (remove != null) {
                return remove;
            }
            // drop the empty entry and its key
            final j5.e previous = last.d;
            previous.c = last.c;
            last.c.d = previous;
            final HashMap entries = (HashMap)this.second;
            final j5.k_2 key = last.a;
            entries.remove(key);
            // a() is called on the removed entry's key once the key leaves the map.
            key.a();
            // Moves to the entry before the removed one; its back link is unchanged by the
            // unlinking above.
            last = last.d;
        }
    }

    @Override
    public final int z() {
        switch (this.type) {
            case 5: {
                return ((ArrayList)this.second).size();
            }
            default: {
                return ((long[])this.second).length;
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets checked
        // exceptions escape undeclared; the return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
