// Stand-in for a library builder interface.
package handlers;

public interface ActionListener {
    Object build();
}
