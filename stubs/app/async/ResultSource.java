// Stand-in for play-services' TaskCompletionSource under the used name: keeps the result it is given.
package app.async;

public class ResultSource {
    public Object result;

    public void setResult(Object value) {
        this.result = value;
    }
}
