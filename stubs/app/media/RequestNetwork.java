// Stand-in for an ads SDK internal under its renamed name: performs an HTTP request (Volley's Network).
package app.media;

public interface RequestNetwork {
    HttpResult performRequest(ApiRequest request) throws RequestError;
}
