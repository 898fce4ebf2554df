// Stand-in for a library's default state holder; it keeps nothing.
package app.holder;

public final class DefaultHolder implements Holder {
}
