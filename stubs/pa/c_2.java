// Stand-in for a library rules-engine internal (under its obfuscated name) used by app.media3.MultiHost: the state; b holds its values.
package pa;

public class c_2 {
    public d b = new d();
}
