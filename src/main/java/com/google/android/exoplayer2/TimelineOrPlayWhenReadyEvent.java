/*
 * An ExoPlayer ListenerSet event that holds one PlaybackInfo snapshot. The set calls invoke once
 * for each registered Player.Listener with the same object, so every listener sees the same state
 * and the same reason value.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

/** Listener event that reports either a timeline or a play-when-ready change, chosen by {@code c}. */
public final class TimelineOrPlayWhenReadyEvent implements ListenerSet.Event {
    public final int c;
    public final PlaybackInfo d;
    public final int e;

    /**
     * Parameter order (index, kind, state) differs from field order.
     */
    public TimelineOrPlayWhenReadyEvent(int index, int kind, PlaybackInfo state) {
        // Example: new TimelineOrPlayWhenReadyEvent(1, 0, info) stores c = 0 and e = 1, so invoke
        // calls onTimelineChanged(info.timeline, 1).
        this.c = kind;
        this.d = state;
        this.e = index;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 reports a timeline change and any other value a play-when-ready change. In both,
        // e is passed as the listener's reason argument.
        int kind = this.c;
        int index = this.e;
        PlaybackInfo state = this.d;
        switch (kind) {
            case 0:
                ((Player.Listener) obj).onTimelineChanged(state.timeline, index);
                return;
            default:
                ((Player.Listener) obj).onPlayWhenReadyChanged(state.playWhenReady, index);
                return;
        }
    }
}
