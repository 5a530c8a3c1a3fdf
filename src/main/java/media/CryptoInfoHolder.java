/*
 * Pairs a MediaCodec.CryptoInfo with a new CryptoInfo.Pattern that has zero encrypt and zero skip
 * blocks.
 */
package media;

public final class CryptoInfoHolder {

    public final android.media.MediaCodec.CryptoInfo cryptoInfo;

    public final android.media.MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoHolder( android.media.MediaCodec.CryptoInfo cryptoInfo) {

        this.cryptoInfo = cryptoInfo;

        android.media.MediaCodec.CryptoInfo.Pattern pattern = new android.media.MediaCodec.CryptoInfo.Pattern(0, 0);

        this.pattern = pattern;
    }
}
