// Stand-in for RecyclerView's AdapterHelper.UpdateOp (package-private in recyclerview) under its
// obfuscated name: one adapter update, its op code (a: 1 add, 2 remove, 4 update, 8 move), start (b)
// and count or target (c).
package s2;

public class a_2 {
    public final int a;
    public final int b;
    public final int c;

    public a_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
