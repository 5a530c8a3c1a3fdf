// Stand-in for Mintegral SDK: the native media view, a plain coloured placeholder.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListener;

public class MBMediaView extends FrameLayout {
    private OnMBMediaViewListener listener;
    private boolean soundOn;

    public MBMediaView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(63, 81, 181));
    }

    /**
     * Ignored here; the real view renders the campaign's image or video.
     */
    public void setNativeAd(Campaign campaign) {}

    public void setOnMediaViewListener(OnMBMediaViewListener listener) { this.listener = listener; }

    public void setVideoSoundOnOff(boolean on) { soundOn = on; }

    public void destory() { listener = null; }
}
