// Stand-in for play-services' Clock as the measurement context holds it.
package app.time;

public class Clock {
    public static final Clock INSTANCE = new Clock();
}
