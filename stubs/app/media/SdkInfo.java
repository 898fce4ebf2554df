// Stand-in for the ads SDK's device signal info (advertising id data) under a renamed name.
package app.media;

public interface SdkInfo {
    String getDeviceId();

    int getDeviceStatus();

    boolean getOptOutFlag();

    String getIntegrityToken();
}
