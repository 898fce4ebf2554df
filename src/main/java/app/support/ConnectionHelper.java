/*
 * Serves three unrelated roles chosen by the constructor, and reuses the same fields for different
 * data in each. Built with a context, looper and payload, it is the callback for a service client:
 * on the first connect it sends the payload once in a one-way binder call, then disconnects. Built
 * with mode 2, it tracks which checkable views are checked, with views by id in client and checked
 * ids in checkedIds. Built with any other mode, it owns one shared type-0 AppReceiver for screen
 * and user-present broadcasts, which passes each intent on to receivers kept in a weak map from
 * receiver to filter.
 */
package app.support;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfpm;
import com.google.android.material.chip.ChipGroup;

import app.dispatch.Dispatcher;
import app.media.BaseBinderProxy;
import app.media.Flags;
import app.media.ParcelHelper;
import app.media.RemoteService;
import app.media.RequestPayload;
import app.media.ServiceClient;
import app.webkit.compat.DispatchAdapter;

import checkable.CheckableView;
import selection.CheckedChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ConnectionHelper implements connection.ClientConnectionCallbacks, connection.ClientFailureListener {
    /**
     * Holds a RequestPayload, a HashSet of checked view ids, or a WeakHashMap from receiver to
     * IntentFilter, depending on the constructor. The map's weak keys let an unreferenced receiver
     * drop out of dispatch.
     */
    public final Object checkedIds;
    public final Object client;
    /**
     * In service mode, guards the one-time send; in receiver mode, holds the shared-receiver flag
     * read in register.
     */
    public boolean connected;
    /**
     * Service mode synchronizes on this object. Receiver mode replaces it with the context used
     * for registration, and the chip methods cast it to a Dispatcher.
     */
    public Object lock;
    /**
     * Makes register run only once; in chip mode, getCheckedId reports an id only while this is
     * true.
     */
    public boolean started;

    public ConnectionHelper(Context context, Looper looper, RequestPayload payload) {
        this.lock = new Object();
        this.started = false;
        this.connected = false;
        this.checkedIds = payload;
        this.client = new ServiceClient(12800000, context, looper, this, this);
    }

    public ConnectionHelper(int mode) {
        switch (mode) {
            case 2:
                this.client = new HashMap();
                this.checkedIds = new HashSet();
                return;
            default:
                this.started = false;
                this.checkedIds = new WeakHashMap();
                this.client = new AppReceiver(0, this);
                return;
        }
    }

    /**
     * Registers the shared receiver at most once, preferring the application context and falling
     * back to the given one only when that is null.
     */
    public synchronized void register(Context context) {
        if (this.started) {
            return;
        }
        Object applicationContext = context.getApplicationContext();
        this.lock = applicationContext;
        if (applicationContext == null) {
            this.lock = context;
        }
        Flags.initialize((Context) this.lock);
        this.connected = ((Boolean) settings.FlagRegistry.INSTANCE.flags.get(Flags.SHARED_SCREEN_RECEIVER)).booleanValue();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        // Uses the helper that passes flag 4 only when the flag is on and the SDK is 33 or above;
        // otherwise it uses the plain two-argument call.
        if (((Boolean) settings.FlagRegistry.INSTANCE.flags.get(Flags.REGISTER_NOT_EXPORTED)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            NotificationHelper.registerAppReceiver((Context) this.lock, (AppReceiver) this.client, intentFilter);
        } else {
            ((Context) this.lock).registerReceiver((AppReceiver) this.client, intentFilter);
        }
        this.started = true;
    }

    /**
     * With the shared flag on, the receiver is removed from the map and the shared receiver stays
     * registered. Otherwise the receiver was registered directly and is unregistered from the
     * context.
     */
    public synchronized void unregister(Context context, AppReceiver receiver) {
        if (this.connected) {
            ((WeakHashMap) this.checkedIds).remove(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnected() {
        // The lock and the connected flag together make the payload go out at most once per
        // instance, even if onConnected fires again.
        synchronized (this.lock) {
            if (!this.connected) {
                this.connected = true;
                try {
                    BaseBinderProxy service = (RemoteService) ((ServiceClient) this.client).getService();
                    // The payload's bytes are wrapped in a request, written into a parcel and sent
                    // one-way with transaction code 2, so no reply is awaited.
                    zzfpm request = new zzfpm(1, ((RequestPayload) this.checkedIds).toBytes());
                    Parcel data = service.obtainParcel();
                    ParcelHelper.writeParcelable(data, request);
                    service.transactOneway(data, 2);
                } catch (Exception ignored) {
                } finally {
                    // Failures are ignored, and the client is disconnected on every path, so each
                    // connection serves this single send.
                    disconnectClient();
                }
            }
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * Works on a copy of the set and returns ids in child order, keeping only CheckableView
     * children. Example: children 5, 7, 9 with set {9, 5} give [5, 9]; checked ids with no
     * matching child are left out.
     */
    public ArrayList getCheckedIds(ViewGroup viewGroup) {
        HashSet hashSet = new HashSet((HashSet) this.checkedIds);
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < viewGroup.getChildCount(); index++) {
            View childAt = viewGroup.getChildAt(index);
            if ((childAt instanceof CheckableView) && hashSet.contains(childAt.getId())) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    /**
     * Returns whichever member the HashSet iterator yields first, or -1 when not started or when
     * the set is empty.
     */
    public int getCheckedId() {
        Object next;
        if (this.started) {
            HashSet hashSet = (HashSet) this.checkedIds;
            if (!hashSet.isEmpty()) {
                next = hashSet.iterator().next();
                return ((Integer) next).intValue();
            }
        }
        next = -1;
        return ((Integer) next).intValue();
    }

    /**
     * Returns false with no changes if the id is already checked. Otherwise the view stored under
     * the id from getCheckedId, if any, is unchecked without the keep-last rule, then the new id
     * is added and its view marked checked. When not started, that lookup uses -1, so no view is
     * unchecked unless one is stored under -1.
     */
    public boolean check(CheckableView item) {
        int id = item.getId();
        Object obj = this.checkedIds;
        if (((HashSet) obj).contains(id)) {
            return false;
        }
        Object checkedId = getCheckedId();
        Object obj2 = this.client;
        CheckableView previous = (CheckableView) ((HashMap) obj2).get(checkedId);
        if (previous != null) {
            uncheckChip(previous, false);
        }
        boolean add = ((HashSet) obj).add(id);
        if (!item.isChecked()) {
            item.setChecked(true);
        }
        return add;
    }

    public boolean uncheckChip(CheckableView item, boolean keepLast) {
        int id = item.getId();
        Object obj = this.checkedIds;
        if (!((HashSet) obj).contains(id)) {
            return false;
        }
        // With keepLast set, removing the only checked id is refused: the view is forced back to
        // checked and false is returned.
        if (keepLast && ((HashSet) obj).size() == 1 && ((HashSet) obj).contains(id)) {
            item.setChecked(true);
            return false;
        }
        boolean remove = ((HashSet) obj).remove(id);
        // The view is changed only when its state disagrees with the set.
        if (item.isChecked()) {
            item.setChecked(false);
        }
        return remove;
    }

    public void dispatchCheckedChange() {
        Dispatcher dispatcher = (Dispatcher) this.lock;
        if (dispatcher != null) {
            new HashSet((HashSet) this.checkedIds);
            ChipGroup chipGroup = (ChipGroup) dispatcher.target;
            // ChipGroup keeps its checked-state listener private and offers no getter, so there
            // is no listener to reach from here.
            CheckedChangeListener listener = null;
            if (listener != null) {
                chipGroup.getCheckedChipIds();
                ChipGroup listenerGroup = (ChipGroup) ((DispatchAdapter) listener).target;
                if (listenerGroup.isSingleSelection()) {
                    listenerGroup.getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    /**
     * Disconnects only when the client is connected or connecting, then flushes pending binder
     * commands, all under the same lock as onConnected.
     */
    public void disconnectClient() {
        synchronized (this.lock) {
            if (((ServiceClient) this.client).isConnected() || ((ServiceClient) this.client).isConnecting()) {
                ((ServiceClient) this.client).disconnect();
            }
            Binder.flushPendingCommands();
        }
    }
}
