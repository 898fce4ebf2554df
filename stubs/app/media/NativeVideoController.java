// Stand-in for an ads SDK internal under its renamed name: the video controller of a native ad.
package app.media;

public class NativeVideoController {
    public NativeAdPresenter presenter;
}
