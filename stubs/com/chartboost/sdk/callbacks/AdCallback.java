// Stand-in for Chartboost SDK: the callbacks common to its ads.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

public interface AdCallback {
    default void onAdLoaded(CacheEvent event, CacheError error) {}

    default void onAdRequestedToShow(ShowEvent event) {}

    default void onAdShown(ShowEvent event, ShowError error) {}

    default void onAdClicked(ClickEvent event, ClickError error) {}

    default void onImpressionRecorded(ImpressionEvent event) {}
}
