// Stand-in for play-services' OnCompleteListener as the merged callbacks call it.
package app.tasks;

public interface OnCompleteListener {
    void onComplete(Object result);
}
