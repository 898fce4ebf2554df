// Stand-in for the consent SDK's form loader and its load listeners: load gets the form and
// tells one of the two listeners.
package consent;

import events.Sentinel;

public interface FormLoader {
    void load(SuccessListener onLoaded, FailureListener onError);

    interface SuccessListener {
        void onFormLoaded(Object form);
    }

    interface FailureListener {
        void onError(Sentinel error);
    }
}
