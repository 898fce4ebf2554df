// Stand-in for the consent SDK's request handler; no request is ever sent.
package consent;

public class RequestHandler {
}
