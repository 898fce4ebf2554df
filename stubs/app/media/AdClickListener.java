// Stand-in for an ads SDK internal under its renamed name: an ad event listener.
package app.media;

public interface AdClickListener {
    void onAdClick(ClickInfo event);
}
