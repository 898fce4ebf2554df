// Stand-in for a dagger-style Provider (library internal): get() gives the value.
package l6;

public interface b_2 {
    Object get();
}
