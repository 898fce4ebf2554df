/*
 * Callback that receives a string and a boolean for each event.
 */
package app.ui;

public interface EventListener {
    void onEvent(String str, boolean z);
}
