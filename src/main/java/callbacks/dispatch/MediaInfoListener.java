/*
 * Forwards MediaPlayer info callbacks with their what and extra codes to p0_2 for kind 0 or to d8
 * for any other kind, casting the stored target to match.
 */
package callbacks.dispatch;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.p0_2;
import com.inmobi.media.d8;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    public final int kind;
    public final Object target;

    public MediaInfoListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Whatever boolean the delegate returns is passed back to the player as whether the info
        // was handled.
        switch (this.kind){
            case 0:
                return p0_2.a(
                        (p0_2) this.target,
                        mp,
                        what,
                        extra
                );
            default:
                return d8.b(
                        (d8) this.target,
                        mp,
                        what,
                        extra
                );
        }
    }
}
