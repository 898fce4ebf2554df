// Stand-in for Kotlin's CoroutineContext.plus under a renamed name: adding the empty context
// changes nothing; any other context replaces the element.
package ops;

import coroutine.ContextElement;
import coroutine.ElementContext;
import coroutine.EmptyContext;

public final class ContextOps {
    public static ElementContext plus(ContextElement element, ElementContext context) {
        return context == EmptyContext.instance ? element : context;
    }
}
