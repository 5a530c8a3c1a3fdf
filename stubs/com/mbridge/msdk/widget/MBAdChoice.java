// Stand-in for Mintegral SDK: the AdChoices badge (an empty image view).
package com.mbridge.msdk.widget;

import android.content.Context;
import android.widget.ImageView;
import com.mbridge.msdk.out.Campaign;

public class MBAdChoice extends ImageView {
    public MBAdChoice(Context context) { super(context); }

    /**
     * Ignored in this stub; the real badge shows the campaign's AdChoices icon.
     */
    public void setCampaign(Campaign campaign) {}
}
