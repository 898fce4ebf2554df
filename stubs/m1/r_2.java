// Stand-in for a kotlinx.coroutines flow internal (bundled under this name), kept as a local of the vi.g_2 frame
// of vi.d.a; nothing reads it, so it holds nothing.
package m1;

public class r_2 {
}
