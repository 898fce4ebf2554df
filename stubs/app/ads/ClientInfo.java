// Stand-in for the ads SDK's client info under a renamed name.
package app.ads;

public class ClientInfo {
    public Object gaiSignal;
    public Object version;
    public Object gmsVersion;
}
