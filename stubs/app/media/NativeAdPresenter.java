// Stand-in for an ads SDK internal under its renamed name: presents a native ad; no session is ever created.
package app.media;

public class NativeAdPresenter {
    public final NativeAdState state = new NativeAdState();
    public final ViewHolder viewHolder = new ViewHolder();

    public OmidSession createOmidSession(String partner, boolean flag) {
        return null;
    }

    public static class ViewHolder {
        public void removeView(String name) {
        }
    }
}
