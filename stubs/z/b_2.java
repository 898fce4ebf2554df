// Stand-in for an androidx collection internal (under its obfuscated name): an empty map.
package z;

public class b_2 extends java.util.HashMap {
}
