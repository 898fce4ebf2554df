// Stand-in for a held kotlinx-coroutines Mutex of Firebase Sessions; nothing locks it here.
package locking;

public final class LockHandle {
}
