/*
 * Holds the executor, task client, cache, dispatcher and sink passed to its constructor in final
 * fields, and implements TaskCallback. It also exposes a shared static logger.
 */
package app.tasks;

import taskruntime.Tasks;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import taskclient.TaskClient;

import taskcache.TaskCache;

import taskdispatch.TaskDispatcher;

import tasksink.TaskSink;

public final class TaskRunner implements TaskCallback {

    /** Logger named after {@link Tasks}. */
    public static final Logger LOGGER = Logger.getLogger(Tasks.class.getName());

    public final TaskClient client;
    
    public final TaskCache cache;

    public final TaskDispatcher dispatcher;

    public final TaskSink sink;

    public final Executor executor;

    /**
     * Each argument is stored as given, with no null check, so a field is null only if the caller
     * passed null.
     */
    public TaskRunner(Executor executor,
                      TaskClient client,
                      TaskCache cache,
                      TaskDispatcher dispatcher,
                      TaskSink sink) {
        this.executor = executor;
        this.client = client;
        this.cache = cache;
        this.dispatcher = dispatcher;
        this.sink = sink;
    }
}
