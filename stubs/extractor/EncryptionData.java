// Stand-in for ExoPlayer MatroskaExtractor internals (renamed; merged into ActionHandler): a track's crypto data.
package extractor;

public class EncryptionData {
    public final int cryptoMode;
    public final int encryptedBlocks;
    public final int clearBlocks;
    public final byte[] key;

    public EncryptionData(int cryptoMode, byte[] key, int encryptedBlocks, int clearBlocks) {
        this(cryptoMode, encryptedBlocks, clearBlocks, key);
    }

    public EncryptionData(int cryptoMode, int encryptedBlocks, int clearBlocks, byte[] key) {
        this.cryptoMode = cryptoMode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        this.key = key;
    }
}
