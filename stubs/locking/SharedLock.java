// Stand-in for kotlinx-coroutines' Mutex as Firebase Sessions holds one per subscriber; nothing
// locks it here.
package locking;

public final class SharedLock {
}
