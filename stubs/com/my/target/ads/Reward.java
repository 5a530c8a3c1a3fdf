// Stand-in for myTarget SDK: Reward, the reward of a rewarded ad.
package com.my.target.ads;

public class Reward {
    public final String type;

    public Reward(String type) { this.type = type; }
}
