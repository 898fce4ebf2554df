// Stand-in for an ads SDK internal worker (under its obfuscated name).
package app.media;

public class g10 extends s11 {
}
