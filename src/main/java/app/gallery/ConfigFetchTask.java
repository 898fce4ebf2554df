/*
 * Serves two separate callback roles, chosen by the constructor. Built from a
 * PhotoGalleryFragment, b gets the result of a move and posts MoveDoneTask on the UI thread, but
 * only while the fragment is added and has an activity. Built from a handler, two tasks, a date
 * and headers, with mode fixed at 2, q checks j() on each task and fails with a c_2 message if
 * either is false. Otherwise it calls handler.a with the installation ID, token, date and headers,
 * and either returns that result as it is or continues through handler.e. The six fields hold
 * different types in each role, and their names describe only the fetch role.
 */
package app.gallery;

import android.app.Dialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import le.c_2;
import le.d;
import app.cache.f_2;
import app.cache.g_2;
import oj.i_2;
import ya.o_2;

public final class ConfigFetchTask implements mh.a_2, ya.a_2 {
    public final int mode;
    public final Object fetchHandler;
    public final Object installIdTask;
    public final Object authTokenTask;
    /**
     * Declared Serializable so it can hold either the File of a move or the HashMap of headers;
     * both types implement that interface.
     */
    public final Serializable cacheMap;
    public final Object fetchTime;

    @Override
    public void b(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable err = (Throwable) obj;
                PhotoGalleryFragment fragment = (PhotoGalleryFragment) this.fetchHandler;
                // Mode 0 here posts MoveDoneTask mode 1 and the other branch posts mode 0.
                // MoveDoneTask mode 1 shows the move-failed toast.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new MoveDoneTask(fragment, (Dialog) this.installIdTask, (ArrayList) this.authTokenTask, (File) this.cacheMap, (ArrayList) this.fetchTime, 1));
                }
                return;
            default:
                Boolean result = (Boolean) obj;
                PhotoGalleryFragment fragment2 = (PhotoGalleryFragment) this.fetchHandler;
                // Same guard as the other branch: if the fragment has been detached, the result is
                // dropped and nothing is posted.
                if (fragment2.isAdded() && fragment2.getActivity() != null) {
                    fragment2.getActivity().runOnUiThread(new MoveDoneTask(fragment2, (Dialog) this.installIdTask, (ArrayList) this.authTokenTask, (File) this.cacheMap, (ArrayList) this.fetchTime, 0));
                }
                return;
        }
    }

    @Override
    public Object q(o_2 task) {
        Date cur = (Date) this.fetchTime;
        HashMap customHeaders = (HashMap) this.cacheMap;
        g_2 handler = (g_2) this.fetchHandler;
        Object taskObj = this.installIdTask;
        handler.getClass();
        o_2 idTask = (o_2) taskObj;
        // The ID task is checked first, so when both tasks failed only the installation ID failure
        // is returned.
        if (idTask.j()) {
            o_2 tokenTask = (o_2) this.authTokenTask;
            if (tokenTask.j()) {
                String installationId = (String) idTask.h();
                // The token string comes from field a of the token task's result.
                String authToken = ((ce.a_2) tokenTask.h()).a;
                try {
                    f_2 fetched = handler.a(installationId, authToken, cur, customHeaders);
                    // A nonzero fetched.a returns fetched wrapped by i_2.j; only a zero value goes
                    // on to handler.e.c(fetched.b), whose continuation gets fetched through a4.d.
                    if (fetched.a != 0) {
                        return i_2.j(fetched);
                    } else {
                        return handler.e.c(fetched.b).k(handler.c, new a4.d(20, fetched));
                    }
                } catch (d e) {
                    return i_2.i(e);
                }
            } else {
                return i_2.i(new c_2("Firebase Installations failed to get installation auth token for fetch.", tokenTask.g()));
            }
        } else {
            return i_2.i(new c_2("Firebase Installations failed to get installation ID for fetch.", idTask.g()));
        }
    }

    public ConfigFetchTask(g_2 handler, o_2 idTask, o_2 tokenTask, Date cur, HashMap customHeaders) {
        // Mode is fixed at 2, so a call to b on this instance takes the default branch.
        this.mode = 2;
        this.fetchHandler = handler;
        this.installIdTask = idTask;
        this.authTokenTask = tokenTask;
        this.fetchTime = cur;
        this.cacheMap = customHeaders;
    }

    public ConfigFetchTask(PhotoGalleryFragment fragment, Dialog dialog, ArrayList selectedItems, File targetFile, ArrayList movedItems, int i) {
        this.mode = i;
        this.fetchHandler = fragment;
        this.installIdTask = dialog;
        this.authTokenTask = selectedItems;
        this.cacheMap = targetFile;
        this.fetchTime = movedItems;
    }
}
