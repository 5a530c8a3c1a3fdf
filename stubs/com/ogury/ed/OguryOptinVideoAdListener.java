// Stand-in for Ogury SDK: opt-in video callbacks.
package com.ogury.ed;

public interface OguryOptinVideoAdListener extends OguryAdListener {
    default void onAdRewarded(OguryReward reward) {}
}
