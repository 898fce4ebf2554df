/*
 * Holds the suspended state of GalleryUiRunnable.process: the fields keep its locals across a
 * suspension and n keeps its state. On resume, invokeSuspend stores the result and calls process
 * again with this same object.
 */
package app.session;

import coroutine.BaseContinuation;

import java.util.Iterator;
import java.util.Map;

import locking.LockHandle;

public final class ResumeContinuation extends BaseContinuation {
    public final GalleryUiRunnable owner;
    public Map cache;
    public Map map;
    public LockHandle pending;
    public Object result;
    public Subsystem subsystem;
    public Object value;
    public Iterator iterator;
    public int n;

    public ResumeContinuation(GalleryUiRunnable owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the sign bit of the state to mark this continuation as being resumed
        this.n |= -2147483648;
        return this.owner.process(this);
    }
}
