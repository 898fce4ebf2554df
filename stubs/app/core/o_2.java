// Stand-in for a library rules-engine internal (under its obfuscated name) used by app.media3.MultiHost: a step result.
package app.core;

public class o_2 {
}
