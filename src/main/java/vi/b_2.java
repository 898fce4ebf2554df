/*
 * Declares one method, n, taking a c_2 and a coroutine stack frame.
 */
package vi;

public interface b_2 {
    Object n(c_2 receiver, kotlin.coroutines.jvm.internal.CoroutineStackFrame continuation);
}
