// Stand-in for an appcompat internal marker interface (under its obfuscated name); it declares nothing.
package r;

public interface k2_2 {
}
