// Stand-in for Ogury SDK: an opt-in (rewarded) video; a finished show grants the reward.
package com.ogury.ed;

import android.content.Context;

public class OguryOptinVideoAd extends OguryInterstitialAd {
    public OguryOptinVideoAd(Context context, String adUnitId) { super(context, adUnitId); }

    public void setListener(OguryOptinVideoAdListener listener) { listener(listener); }

    @Override void onCompleted(OguryAdListener listener) {
        if (listener instanceof OguryOptinVideoAdListener) {
            ((OguryOptinVideoAdListener) listener).onAdRewarded(new OguryReward("reward", "1"));
        }
    }
}
