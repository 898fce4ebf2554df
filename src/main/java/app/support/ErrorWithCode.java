/*
 * Checked exception that carries a message plus an integer code.
 */
package app.support;

public final class ErrorWithCode extends Exception {
    public final int code;

    public ErrorWithCode(String str, int i) {
        super(str);
        this.code = i;
    }
}
