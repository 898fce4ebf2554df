// Stand-in for a kotlinx.coroutines flow internal (bundled under this name): the static suspending function a
// whose resume frame is vi.g_2. Nothing in the app calls it; it completes at once with Unit.
package vi;

import kotlin.coroutines.Continuation;

public final class d {
    public static Object a(Object receiver, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
