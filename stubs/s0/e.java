// Stand-in for an androidx graphics internal (under its obfuscated name): an Insets value.
package s0;

public class e {
}
