// Stand-in for an ads SDK internal under its renamed name: a dependency of the renderer factory.
package app.media;

public class RequestParams {
}
