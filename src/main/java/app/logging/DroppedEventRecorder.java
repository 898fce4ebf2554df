/*
 * Serves four callback interfaces, and each role reads tag, count and payload differently. It can
 * subscribe a follow-up recorder on a resolver's source, add to dropped-event counts in SQLite,
 * persist a timestamp record through an UploadCoordinator's event store, or pass a Task to a
 * FetchHandler. Each method casts the fields to the types its role needs.
 */
package app.logging;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

import app.eventstore.EventStore;
import app.eventstore.StoreFunction;
import app.eventstore.TimestampUpdate;
import app.events.DropReason;
import app.fetch.FetchHandler;
import app.provider.ErrorLogger;
import app.provider.ProviderHandler;
import app.session.EventPayload;
import app.sync.GuardedTask;
import app.tasks.ContinuationCallback;
import app.tasks.Task;
import app.transport.EventContext;
import app.upload.UploadCoordinator;

public final class DroppedEventRecorder implements ProviderHandler, ContinuationCallback, GuardedTask, StoreFunction {
    public final Object tag;
    public final long count;
    public final Object payload;

    public DroppedEventRecorder(Object tag, long count, Object payload) {
        this.tag = tag;
        this.count = count;
        this.payload = payload;
    }

    /**
     * Subscribes a new recorder built from this one's fields to the source of the resolver that
     * the logger returns; tag must be a String and payload an EventPayload.
     */
    @Override
    public void dispatch(ErrorLogger logger) {
        ((DelegatingResolver) logger.get()).source.subscribe(
                new DroppedEventRecorder((String) this.tag, this.count, (EventPayload) this.payload)
        );
    }

    /**
     * Adds count to the row for the tag and reason code in log_event_dropped, inserting the row if
     * it is absent. Example: count 3 with a stored count of 5 leaves 8; with no row, a row holding
     * 3 is inserted. The cursor is closed in finally, so it is released even if getCount throws.
     */
    @Override
    public Object apply(Object db) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        String reasonStr = Integer.toString(((DropReason) this.payload).code);
        String logSource = (String) this.tag;

        Cursor cursor = database.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[]{logSource, reasonStr}
        );

        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }

        long dropCount = this.count;
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", Integer.valueOf(((DropReason) this.payload).code));
            values.put("events_dropped_count", Long.valueOf(dropCount));
            database.insert("log_event_dropped", null, values);
        } else {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + "
                    + dropCount + " WHERE log_source = ? AND reason = ?",
                    new String[]{logSource, Integer.toString(((DropReason) this.payload).code)});
        }
        return null;
    }

    /**
     * tag must be an UploadCoordinator; the record's timestamp is the coordinator's clock time
     * plus count.
     */
    @Override
    public Object recordDrop() {
        UploadCoordinator instance = (UploadCoordinator) this.tag;
        TimestampUpdate record = new TimestampUpdate(instance.clock.getTime() + this.count, (EventContext) this.payload);
        ((EventStore) instance.eventStore).persist(record);
        return null;
    }

    @Override
    public Object runCallable(Task task) {
        return ((FetchHandler) this.tag).process(task, this.count, (HashMap) this.payload);
    }

    /**
     * Sets the same fields as the other constructor; only the argument order of payload and count
     * differs.
     */
    public DroppedEventRecorder(Object tag, Object payload, long count) {
        this.tag = tag;
        this.payload = payload;
        this.count = count;
    }
}
