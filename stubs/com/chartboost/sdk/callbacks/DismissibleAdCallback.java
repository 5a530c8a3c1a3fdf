// Stand-in for Chartboost SDK: callbacks of ads that close.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.DismissEvent;

public interface DismissibleAdCallback extends AdCallback {
    default void onAdDismiss(DismissEvent event) {}
}
