// Stand-in for RxJava 3's Schedulers as the app reads it: field a is the io scheduler.
package wh;

public final class f_2 {
    public static final ih.f_2 a = new th.i_2();
}
