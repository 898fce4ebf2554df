// Stand-in for a library rules-engine internal (under its obfuscated name) used by app.media3.MultiHost: a step result with its status r.
package pa;

public class h_2 extends app.core.o_2 {
    public Object r;
}
