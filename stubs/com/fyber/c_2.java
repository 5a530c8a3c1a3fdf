// Stand-in for the Fyber Offer Wall SDK's settings (com.fyber.c_2): whether the user is told when a reward arrives.
package com.fyber;

public final class c_2 {
    /** Notify the user on reward; on unless the app turns it off. */
    public volatile boolean a = true;
}
