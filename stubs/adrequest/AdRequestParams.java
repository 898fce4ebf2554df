// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): the parameters of a load; request is the ad request.
package adrequest;

public class AdRequestParams {
    public Object request;

    public AdRequestParams(Object request) {
        this.request = request;
    }
}
