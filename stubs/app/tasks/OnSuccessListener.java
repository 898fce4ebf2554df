// Stand-in for play-services' OnSuccessListener as the merged callbacks call it.
package app.tasks;

public interface OnSuccessListener {
    void onSuccess(Object value);
}
