// Stand-in for the Firebase measurement SDK's upload alarm. Analytics sends nothing, so no upload
// is prepared.
package app.measurement;

public abstract class UploadScheduler extends InitializableHelper {
    public UploadScheduler(ServiceHost host) {
        super(host);
    }

    public AppLogger getLogger() {
        return getSubtitleDecoder();
    }

    public void prepareUpload() {
    }
}
