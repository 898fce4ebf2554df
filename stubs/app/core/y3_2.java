// Stand-in for the Kotlin runtime ResultKt internal (under its obfuscated name): d() wraps a failure,
// q() rethrows one.
package app.core;

public final class y3_2 {
    private y3_2() {
    }

    public static Object d(Throwable exception) {
        return new Failure(exception);
    }

    public static void q(Object result) {
        if (result instanceof Failure) {
            Throwable exception = ((Failure) result).exception;
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new RuntimeException(exception);
        }
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
