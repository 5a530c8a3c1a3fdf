// Stand-in for the Fyber Offer Wall SDK's entry point (com.fyber.d_2): hands out the one running state.
package com.fyber;

public final class d_2 {
    private static final e_2 STATE = new e_2();

    private d_2() {
    }

    public static e_2 a() {
        return STATE;
    }
}
