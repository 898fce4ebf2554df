// Stand-in for an ads SDK internal under its renamed name: a request's retry policy: the current timeout and the attempts so far.
package app.retry;

public class RetryState {
    public int timeoutMs = 2500;
    public int attempts;
}
