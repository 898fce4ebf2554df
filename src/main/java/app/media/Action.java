/*
 * Single-method callback: implementers put their no-argument work in execute().
 */
package app.media;

public interface Action {
    void execute();
}
