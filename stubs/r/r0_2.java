// Stand-in for an appcompat internal marker interface (under its obfuscated name); it declares nothing.
package r;

public interface r0_2 {
}
