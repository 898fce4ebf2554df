// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (Remote Config is not served
// here): the checked exception a failed fetch throws.
package le;

public class d extends Exception {
    public d(String message) {
        super(message);
    }
}
