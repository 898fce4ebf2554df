/*
 * Tracks a fragment manager's fragments in two collections: an ordered added list, and an active
 * map from each fragment's w key to its FragmentStateManager. Deactivation stores null under the
 * key instead of removing it, so lookups and list builders must handle null values. makeActive
 * fills a key only when it holds no non-null manager, and reads of added copy the list under its
 * lock.
 */
package app.analytics.task;

import android.util.Log;

import viewsupport.Fragment;
import viewsupport.FragmentStateManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class FragmentStore {

    private static final String TAG = "FragmentManager";
    public ExtractorOutput host;
    public final ArrayList added = new ArrayList<>();
    public final HashMap active = new HashMap<>();
    public final HashMap retained = new HashMap<>();

    public final void addFragment(Fragment fragment) {
        // Duplicates throw before the lock is taken; the add itself is synchronized because
        // getAddedFragments copies under the same lock.
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (added) {
            added.add(fragment);
        }
        fragment.C = true;
    }

    public final Fragment findActiveFragment(String str) {
        FragmentStateManager fm = (FragmentStateManager) active.get(str);
        if (fm != null) {
            // A missing key and a slot nulled by makeInactive both end in null.
            return fm.c;
        }
        return null;
    }

    public final Fragment findFragmentByWho(String str) {
        for (FragmentStateManager fm : (Collection<FragmentStateManager>) active.values()) {
            if (fm != null) {
                Fragment fragment2 = fm.c;
                // When the fragment's w does not match, the search continues in fragment2.L.c, so
                // the first hit at any depth is returned, following the map's iteration order.
                if (!str.equals(fragment2.w)) {
                    fragment2 = fragment2.L.c.findFragmentByWho(str);
                }
                if (fragment2 != null) {
                    return fragment2;
                }
            }
        }
        return null;
    }

    public final ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (FragmentStateManager fm : (Collection<FragmentStateManager>) active.values()) {
            if (fm != null) {
                arrayList.add(fm);
            }
        }
        return arrayList;
    }

    public final ArrayList getActiveFragmentList() {
        ArrayList arrayList = new ArrayList();
        for (FragmentStateManager fm : (Collection<FragmentStateManager>) active.values()) {
            if (fm != null) {
                arrayList.add(fm.c);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    public final List getAddedFragments() {
        // An empty list returns the shared immutable empty list; otherwise callers get a snapshot
        // copy they can iterate while the store changes.
        if (added.isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (added) {
            return new ArrayList(added);
        }
    }

    public final void makeActive(FragmentStateManager fm) {
        Fragment fragment = fm.c;
        String str = fragment.w;
        HashMap hashMap = active;
        // A key that already holds a manager is left alone, so a second call for the same fragment
        // keeps the first manager.
        if (hashMap.get(str) != null) {
            return;
        }
        hashMap.put(fragment.w, fm);
        if (Log.isLoggable("FragmentManager", 2)) {
            fragment.toString();
        }
    }

    public final void makeInactive(FragmentStateManager fm) {
        Fragment fragment = fm.c;
        // When S is set, host.removeRetained is called before the active slot is cleared.
        if (fragment.S) {
            host.removeRetained(fragment);
        }
        // Putting null keeps the key present; if the slot was missing or already null, the method
        // returns early.
        if (active.put(fragment.w, null) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            fragment.toString();
        }
    }
}
