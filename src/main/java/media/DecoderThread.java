/*
 * Thread whose constructor fixes both the target and the branch that run takes. The decoder form
 * names the thread, and the block form keeps the default name.
 */
package media;

import kotlin.jvm.functions.Function0;

import com.google.android.exoplayer2.decoder.SimpleDecoder;

/**
 * One thread class for two jobs. Kind 0 runs a SimpleDecoder and kind 1 invokes an Function0.
 */
public final class DecoderThread extends Thread {

    public final Object target;
    public final int kind;

    public DecoderThread(SimpleDecoder simpleDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.target=simpleDecoder;
        this.kind=0;
    }

    public DecoderThread(Function0 block) {
        super();
        this.target=block;
        this.kind=1;
    }

    public final void run() {
        // Any kind but 0 is taken as a Function0, so target must match the kind set by the
        // constructor, or the cast fails.
        switch (this.kind){
            case 0:
                Object obj = this.target;
                ((SimpleDecoder) obj).run();
                return;
            default:
                Function0 actionCallback = (Function0) this.target;
                actionCallback.invoke();
        }

    }
}
