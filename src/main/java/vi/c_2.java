/*
 * Declares one method, a, taking a value and a Continuation.
 */
package vi;

public interface c_2 {
    Object a(Object value, kotlin.coroutines.Continuation continuation);
}
