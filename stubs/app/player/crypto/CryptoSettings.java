// Stand-in for ExoPlayer's CryptoConfig under the used name.
package app.player.crypto;

public class CryptoSettings {
}
