// Stand-in for play-services cloud-messaging's client (AnalyticsTask kind 9). Messaging is not
// rebuilt: enqueue sends nothing and hands back a completed task.
package messaging;

import android.content.Context;

import async.Task;

public final class MessageClient {
    private static MessageClient instance;

    public int requestCounter;

    public static synchronized MessageClient get(Context context) {
        if (instance == null) {
            instance = new MessageClient();
        }
        return instance;
    }

    public Task enqueue(MessageRequest request) {
        return new Task();
    }
}
