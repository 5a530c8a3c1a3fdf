/*
 * Filters a Handler's messages. Only what == 123 is handled: it calls signal.pause() and returns
 * true. Any other message returns false, so the Handler passes it on to its own handleMessage.
 */
package app.mediation;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the delayed pause message (123) that ActivityPauseSignal posts when an activity pauses:
 * the signal is paused and its listeners are told.
 */
public final class PauseMessageCallback implements Handler.Callback {
    public final ActivityPauseSignal signal;

    public PauseMessageCallback(ActivityPauseSignal signal) {
        this.signal = signal;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 123) {
            return false;
        }
        this.signal.pause();
        return true;
    }
}
