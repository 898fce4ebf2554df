// Stand-in for an ads SDK internal under its renamed name: a kind of failed HTTP request.
package app.media;

public class ClientRequestError extends RequestError {
}
