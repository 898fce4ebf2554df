// Stand-in for a library config made from a task wrapper; it carries nothing.
package app.crypto;

public final class CryptoConfig {
}
