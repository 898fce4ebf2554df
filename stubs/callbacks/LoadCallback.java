// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): told when an ad load ends.
package callbacks;

public interface LoadCallback {
}
