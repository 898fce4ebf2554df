/*
 * Runnable that reports one analytics event, chosen by an integer kind fixed at construction.
 * run() reaches the player's analytics collector through the holder's owner, stamps a new event
 * time and sends a numeric event id with an action object. Only the three-argument constructor
 * takes the kind from its caller; the others fix it at 2, 1 or 7 and store just the holder.
 */
package app.media;

public final class AnalyticsEventTask implements Runnable
{
    /**
     * Selects the branch in run(); kinds 0 to 7 each have their own branch and any other value
     * falls to the default branch.
     */
    public final int eventType;
    /**
     * Its owner field must be an AnalyticsOwner, or the cast in run() throws ClassCastException.
     */
    public final EventHolder holder;

    /**
     * Stores only the holder; value, firstValue and secondValue are not kept, and the kind is 2,
     * so run() sends id 1011.
     */
    public AnalyticsEventTask(EventHolder holder, int value, long firstValue, long secondValue)
    {
        eventType = 2;
        this.holder = holder;
    }

    @Override
    public void run()
    {
        EventHolder holder_x = holder;
        int eventType_x = eventType;
        // Each task kind reports its own event id to the analytics collector.
        switch (eventType_x)
        {
            case 0:
            {
                int sdkInt = Util.sdkInt;
                // The collector is looked up when the task runs, not when it is built, so it is
                // whatever the owner's player holds at that moment.
                AnalyticsCollector analyticsCollector = ((AnalyticsOwner)holder_x.owner).player.analyticsCollector;
                // The event time is generated inside run(), so it reflects when the task executes
                // rather than when it was created.
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime(), 1007, new PlayerEventAction(25));
                return;
            }
            case 1:
            {
                int sdkInt = Util.sdkInt;
                AnalyticsCollector analyticsCollector = ((AnalyticsOwner)holder_x.owner).player.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime(), 1010, new SessionEventAction(7));
                return;
            }
            case 2:
            {
                int sdkInt = Util.sdkInt;
                AnalyticsCollector analyticsCollector = ((AnalyticsOwner)holder_x.owner).player.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime(), 1011, new SessionEventAction(5));
                return;
            }
            case 3:
            {
                int sdkInt = Util.sdkInt;
                AnalyticsCollector analyticsCollector = ((AnalyticsOwner)holder_x.owner).player.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime(), 1031, new SessionEventAction(20));
                return;
            }
            case 4:
            {
                int sdkInt = Util.sdkInt;
                AnalyticsCollector analyticsCollector = ((AnalyticsOwner)holder_x.owner).player.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime(), 1032, new SessionEventAction(25));
                return;
            }
            case 5:
            {
                int sdkInt = Util.sdkInt;
                AnalyticsCollector analyticsCollector = ((AnalyticsOwner)holder_x.owner).player.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime(), 1029, new SessionEventAction(23));
                return;
            }
            case 6:
            {
                int sdkInt = Util.sdkInt;
                AnalyticsCollector analyticsCollector = ((AnalyticsOwner)holder_x.owner).player.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime(), 1014, new SessionEventAction(26));
                return;
            }
            case 7:
            {
                int sdkInt = Util.sdkInt;
                AnalyticsCollector analyticsCollector = ((AnalyticsOwner)holder_x.owner).player.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime(), 1008, new SessionEventAction(10));
                return;
            }
            // Reached for any kind outside 0 to 7, for example 8 or -1, and besides case 0 the
            // only branch that sends a PlayerEventAction.
            default:
            {
                int sdkInt = Util.sdkInt;
                AnalyticsCollector analyticsCollector = ((AnalyticsOwner)holder_x.owner).player.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime(), 1012, new PlayerEventAction(27));
                return;
            }
        }
    }

    /**
     * Kind 1, so run() sends id 1010; the long value is not stored.
     */
    public AnalyticsEventTask(EventHolder holder, long value)
    {
        eventType = 1;
        this.holder = holder;
    }

    /**
     * The only constructor that lets the caller pick the branch; data is not stored.
     */
    public AnalyticsEventTask(EventHolder holder, Object data, int eventType)
    {
        this.eventType = eventType;
        this.holder = holder;
    }

    /**
     * Kind 7, so run() sends id 1008; name and both longs are not stored.
     */
    public AnalyticsEventTask(EventHolder holder, String name, long firstValue, long secondValue)
    {
        eventType = 7;
        this.holder = holder;
    }

}
