// Stand-in for an ads SDK internal worker (under its obfuscated name): f1() takes a result message.
package app.media;

public class s11 {
    public Object last;

    public void f1(Object message) {
        this.last = message;
    }
}
