// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException (Remote Config is not served
// here): a fetch failure with its cause.
package le;

public class c_2 extends d {
    public c_2(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
