// Stand-in for the legacy Fyber offer wall SDK's UI message ids (com.fyber.b_2, bundled in FairBid): the errors its offer wall shows, each with its default text.
package com.fyber;

public enum b_2 {
    ERROR_LOADING_OFFERWALL("An error happened when loading the offer wall"),
    ERROR_LOADING_OFFERWALL_NO_INTERNET_CONNECTION("An error happened when loading the offer wall (no internet connection)");

    /** The text shown to the user. */
    public final String message;

    b_2(String message) {
        this.message = message;
    }
}
