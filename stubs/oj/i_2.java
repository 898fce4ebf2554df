// Stand-in for play-services' Tasks (not served here) under its obfuscated name: tasks that are
// complete when made (ya.o_2). c runs the callable at once on the calling thread. The bundled code
// also uses h as a find-view-by-id helper: the first descendant of the root's children with the id.
package oj;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import ya.o_2;

public final class i_2 {
    private i_2() {
    }

    /** Tasks.forResult. */
    public static o_2 j(Object result) {
        return o_2.forResult(result);
    }

    /** Tasks.forException. */
    public static o_2 i(Exception exception) {
        return o_2.forException(exception);
    }

    /** Tasks.whenAll: fails with the first failure among the tasks. */
    public static o_2 w(List tasks) {
        for (Object task : tasks) {
            Exception failure = ((o_2) task).g();
            if (failure != null) {
                return o_2.forException(failure);
            }
        }
        return o_2.forResult(null);
    }

    /** Tasks.call. */
    public static o_2 c(Executor executor, Callable callable) {
        try {
            return o_2.forResult(callable.call());
        } catch (Exception e) {
            return o_2.forException(e);
        }
    }

    /** Finds the view with the id among the root's children (the root itself is not matched). */
    public static View h(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
