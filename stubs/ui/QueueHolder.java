// Stand-in for an ads SDK holder of a named request queue.
package ui;

import app.media2.ResourceHolder;

public final class QueueHolder {
    public final Queue queue = new Queue();

    /** A queue that keeps nothing: no ad ever loads. */
    public static final class Queue {
        public void enqueue(String name, ResourceHolder item) {
        }
    }
}
