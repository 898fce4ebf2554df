/*
 * Keeps audio focus from the platform AudioManager in line with a player's wishes, which callers
 * set in shouldHaveFocus, muted and volume before calling updateFocus. updateFocus requests or
 * gives up focus to match those fields, and system focus changes arrive through
 * onAudioFocusChange. Both paths update hasAudioFocus and then call listener.m().
 */
package app.media;

import android.content.Context;
import android.media.AudioManager;

import com.google.android.gms.internal.ads.zzcaq;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public boolean hasAudioFocus;
    public final zzcaq listener;
    public boolean muted;
    public boolean shouldHaveFocus;
    public float volume = 1.0f;

    public AudioFocusHandler(Context context, zzcaq listener) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = listener;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {

        // Positive focus codes are gains and negative ones are losses, so any gain sets the flag
        // and any loss clears it.
        this.hasAudioFocus = focusChange > 0;
        listener.m();
    }

    public final void updateFocus() {
        // Focus is wanted only when all three hold; for example, volume 0.5 with muted true falls
        // through to the abandon branch.
        if (this.shouldHaveFocus && !this.muted && this.volume > 0.0f) {
            if (!this.hasAudioFocus) {
                AudioManager manager = this.audioManager;

                if (manager != null) {
                    // 3 and 2 are the platform's music stream and transient-gain hint; only a
                    // result of 1 (granted) sets the flag.
                    if (manager.requestAudioFocus(this, 3, 2) == 1) {
                        hasAudioFocus = true;
                    }
                }

                listener.m();
            }
        } else if (this.hasAudioFocus) {

            AudioManager manager = this.audioManager;
            if (manager != null) {
                // abandonAudioFocus returns 1 on success, so the flag stays true only when the
                // release fails and returns 0.
                this.hasAudioFocus = manager.abandonAudioFocus(this) == 0;
            }

            listener.m();
        }
    }
}
