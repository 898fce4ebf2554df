// Stand-in for an ads SDK internal under its renamed name: pauses and restores refresh timers.
package app.ads;

public interface TimerControl {
    void pauseTimers();

    void restoreTimers();
}
