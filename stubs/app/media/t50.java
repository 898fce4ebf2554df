// Stand-in for the ads SDK's event sink under a renamed name: records nothing.
package app.media;

public class t50 {
    public void a(String name, java.util.Map params) {
    }
}
