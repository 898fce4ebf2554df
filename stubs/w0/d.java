// Stand-in for an androidx internal callback (under its obfuscated name): f() runs it.
package w0;

public interface d {
    void f();
}
