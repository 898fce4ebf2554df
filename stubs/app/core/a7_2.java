// Stand-in for a library rules-engine internal (under its obfuscated name) used by app.media3.MultiHost: the state wrapper handed to each step.
package app.core;

public class a7_2 {
    public final pa.c_2 state;

    public a7_2(pa.c_2 state) {
        this.state = state;
    }
}
