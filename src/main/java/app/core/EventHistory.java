/*
 * Groups a current event, a previous event and a list of past events, and copies all of them
 * deeply on clone.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventHistory {
    public Event event;
    public Event previous;
    public ArrayList history;

    @Override
    public final Object clone() {
        Event newEventBack = (Event) event.clone();
        EventHistory newEventHistory = new EventHistory();
        newEventHistory.event = newEventBack;
        // The copy's previous is cloned from the copied event, not from this.previous. Both event
        // and history must be non-null.
        newEventHistory.previous = (Event) newEventBack.clone();
        newEventHistory.history = new ArrayList();
        Iterator iterator = history.iterator();
        while (iterator.hasNext()) {
            newEventHistory.history.add((Event) ((Event) iterator.next()).clone());
        }
        return newEventHistory;
    }
}
