/*
 * Forwards a MediaPlayer completion event, together with the player, to p0_2 when kind is 0 and to
 * d8 for any other kind, casting the stored target to that type.
 */
package callbacks.dispatch;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.p0_2;
import com.inmobi.media.d8;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public MediaCompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (this.kind){
            case 0:
                p0_2.a(
                        (p0_2) this.target,
                        mp
                );
                break;
            default:
                // A target that is not a d8 makes this cast throw ClassCastException when playback
                // completes.
                d8.a(
                        (d8) this.target,
                        mp
                );
                break;
        }
    }
}
