// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer under a renamed name.
package future;

public class FutureBuilder {
    public SyncToken syncToken;
    public ResultFuture future;
    public Object tag;
}
