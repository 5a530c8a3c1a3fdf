// Stand-in for Meta Audience Network SDK: the rewarded video callbacks (all optional).
package com.facebook.ads;

/**
 * Both rewarded callbacks have empty defaults here, while in Audience Network they are abstract
 * and must be implemented.
 */
public interface RewardedVideoAdListener extends AdListener {
    default void onRewardedVideoCompleted() {}

    default void onRewardedVideoClosed() {}
}
