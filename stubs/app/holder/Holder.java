// Stand-in for a library state holder interface.
package app.holder;

public interface Holder {
}
