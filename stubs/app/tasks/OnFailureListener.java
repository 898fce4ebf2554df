// Stand-in for play-services' OnFailureListener.
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception error);
}
