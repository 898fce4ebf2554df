// Stand-in for the ads SDK's copy of Guava's ListenableFuture under a renamed name.
package uc;

import java.util.concurrent.Future;

public interface b_2 extends Future {
}
