// Stand-in for RxAndroid 3's main-thread scheduler: field a posts work to the main looper.
package jh;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    public static final ih.f_2 a = new ih.f_2() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void schedule(Runnable work) {
            handler.post(work);
        }
    };
}
