/*
 * Forwards MediaPlayer error callbacks with their what and extra codes to p0_2 for kind 0 or to d8
 * otherwise, casting the stored target accordingly.
 */
package callbacks.dispatch;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.p0_2;
import com.inmobi.media.d8;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object target;

    public MediaErrorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // The delegate's result is returned unchanged; under OnErrorListener, false makes the
        // player go on to call its completion listener, while true marks the error as handled.
        switch (this.kind){
            case 0:
                return p0_2.b(
                        (p0_2) this.target,
                        mp,
                        what,
                        extra
                );
            default:
                return d8.a(
                        (d8) this.target,
                        mp,
                        what,
                        extra
                );
        }
    }
}
