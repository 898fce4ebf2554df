// Stand-in for RxJava's OnErrorNotImplementedException under the used name.
package app.errors;

public class UnhandledErrorException extends RuntimeException {
    public UnhandledErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
