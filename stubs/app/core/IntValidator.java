// Stand-in for protobuf's EnumVerifier in the measurement SDK's copy: says whether a number is a
// known enum value.
package app.core;

public interface IntValidator {
    boolean isValid(int number);
}
