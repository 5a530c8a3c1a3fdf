package media;

import androidx.core.app.h2_2;

/**
 * Pairs a MediaCodec CryptoInfo with a Pattern instance obtained at construction.
 */
public final class CryptoInfoHolder {

    public final android.media.MediaCodec.CryptoInfo cryptoInfo;

    public final android.media.MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoHolder( android.media.MediaCodec.CryptoInfo cryptoInfo) {

        this.cryptoInfo = cryptoInfo;

        h2_2.t();

        android.media.MediaCodec.CryptoInfo.Pattern pattern = h2_2.k();

        this.pattern = pattern;
    }
}
