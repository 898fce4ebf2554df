// Stand-in for the loop statement kinds of the measurement SDK's script interpreter.
package app.core;

public enum StatementKind {
    FOR_IN,
    FOR_IN_CONST,
    FOR_IN_LET,
    FOR_LET,
    FOR_OF,
    FOR_OF_CONST,
    FOR_OF_LET,
    WHILE
}
