/*
 * Keeps a set of listener holders and delivers queued events to them on one looper thread.
 * queueEvent captures an event together with a snapshot of the current listeners, and flush runs
 * the captured events and posts message 0 to the handler built from the factory. add and release
 * share a lock so no listener is added after release; the other methods call verifyThread first
 * and, when checking is on, must run on the handler's looper thread.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet
{
    /**
     * Holds ListenerHolder wrappers rather than raw listeners; the copy-on-write set lets release
     * iterate a snapshot while the set changes.
     */
    public final CopyOnWriteArraySet listeners;

    public final HandlerFactory clock;
    public final ListenerInvoker invoker;
    public final ArrayDeque queuedEvents;
    public final Object lock;
    /**
     * Events being run by the outermost flush; while it is non-empty, nested flush calls only
     * append to it.
     */
    public final ArrayDeque runningQueue;
    public final HandlerWrapper handlerWrapper;
    public boolean released;

    public ListenerSet(Looper looper, HandlerFactory clock, ListenerInvoker invoker)
    {
        this(new CopyOnWriteArraySet(), looper, clock, invoker, true);
    }

    public ListenerSet(
        CopyOnWriteArraySet listeners, Looper looper, HandlerFactory
        clock, ListenerInvoker invoker, boolean throwsWhenUsingWrongThread)
    {
        this.clock = clock;
        this.listeners = listeners;
        this.invoker = invoker;
        lock = new Object();
        runningQueue = new ArrayDeque();
        queuedEvents = new ArrayDeque();
        // The handler is created once here; its looper decides which thread verifyThread accepts.
        handlerWrapper = clock.createHandler(looper, new ListenerSetCallback(this));
        checkThread = throwsWhenUsingWrongThread;
    }

    public final boolean checkThread;


    public void add(Object listener)
    {
        Object lock = this.lock;
        synchronized (lock)
        {
            // After release, add drops new listeners without any error.
            if (!released)
            {
                listeners.add(new ListenerHolder(listener));
            }
        }
    }

    public void flush()
    {
        verifyThread();
        ArrayDeque queuedEvents_x = queuedEvents;
        if (queuedEvents_x.isEmpty())
        {
            return;
        }
        HandlerWrapper handlerWrapper_x = handlerWrapper;
        // Message 0 is posted only when none is already pending, so several flushes before the
        // handler runs post a single message.
        boolean handlerExists = handlerWrapper_x.handler.hasMessages(0);
		if (!handlerExists)
        {
			handlerWrapper_x.getClass();
			MessageHolder holder = HandlerWrapper.obtainMessageHolder();
			Handler handler = handlerWrapper_x.handler;
			Message msg = handler.obtainMessage(0);
			holder.message = msg;
			Message message = holder.message;
			message.getClass();
			// Sent at the front of the handler's queue so it is handled before messages already
			// waiting.
			handler.sendMessageAtFrontOfQueue(message);
			holder.message = null;
			HandlerWrapper.recycleMessageHolder(holder);
		}
        ArrayDeque runningQueue_x = runningQueue;
        boolean wasRunning = runningQueue_x.isEmpty();
        runningQueue_x.addAll(queuedEvents_x);
        queuedEvents_x.clear();
        // Only the outermost flush drains the queue; nested calls just enqueue.
        if (!wasRunning)
        {
            return;
        } else
        {
            while (!runningQueue_x.isEmpty())
            {
                ((Runnable)runningQueue_x.peekFirst()).run();
                // An event is removed only after it ran, so a flush called from inside run() sees
                // a non-empty queue and returns after appending.
                runningQueue_x.removeFirst();
            }
            return;
        }
    }

    public void queueEvent(final int what, final ListenerEvent event)
    {
        verifyThread();
        CopyOnWriteArraySet listeners_x = listeners;
        // Copies the listeners at queue time, so a listener added later does not receive this
        // event.
        QueuedEvent queuedEvent = new QueuedEvent(new CopyOnWriteArraySet(listeners_x), what, event);
        ArrayDeque queuedEvents_x = queuedEvents;
        queuedEvents_x.add(queuedEvent);
    }

    public void release()
    {
        verifyThread();
        Object lock = this.lock;
        synchronized (lock)
        {
            released = true;
        }
        Iterator listenerHolderIterator = listeners.iterator();
        do
        {
            if (!listenerHolderIterator.hasNext())
            {
                break;
            }
            ListenerHolder holder = (ListenerHolder)listenerHolderIterator.next();
            ListenerInvoker invoker_x = invoker;
            // Set before the pending check, so every holder is marked released even when it has
            // nothing pending.
            holder.released = true;
            if (!holder.pendingInvoke)
            {
                continue;
            }
            // A holder with pending flags gets one last invoke with the flags built so far, before
            // the whole set is cleared.
            holder.pendingInvoke = false;
            FileDateComparator flags = holder.builder.build();
            Object obj1 = holder.listener;
            invoker_x.invoke(obj1, flags);
        } while (true);

        listeners.clear();
    }

    public void verifyThread()
    {
        boolean varCheckThread = checkThread;
        if (!varCheckThread)
        {
            return;
        }
        HandlerWrapper handlerWrapper_x = handlerWrapper;
        Thread curThread = Thread.currentThread();
        Looper handlerLooper = handlerWrapper_x.handler.getLooper();
        Thread loopThread = handlerLooper.getThread();
        boolean isEqual = curThread == loopThread;
        // Throws when called off the looper thread; the check is skipped entirely when checkThread
        // is false.
        Assertions.checkState(isEqual);
    }
}
