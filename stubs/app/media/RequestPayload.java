// Stand-in for the ads SDK's request payload; empty, since no ad request is made.
package app.media;

public final class RequestPayload {
    public byte[] toBytes() {
        return new byte[0];
    }
}
